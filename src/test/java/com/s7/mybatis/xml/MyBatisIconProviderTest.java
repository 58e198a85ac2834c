/*
 * Collects every element the host marks with an icon in the example project and checks where they
 * come from: only the two mapper XML files and the two mapper interfaces, one mark for each
 * attribute value in the XML from the mapper tag on, and five annotations.
 */
package com.s7.mybatis.xml;

import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiAnnotation;
import com.intellij.psi.PsiElement;
import com.intellij.psi.xml.XmlAttributeValue;

import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import standin.Ide;

import static org.junit.jupiter.api.Assertions.assertEquals;

class MyBatisIconProviderTest {

    @Test
    void marksTheValuesOfMapperXmlAndTheAnnotationsOfMapperInterfacesOnly() {
        Project project = Ide.open(Path.of("example"));
        List<PsiElement> marked = Ide.icons(project);

        assertEquals(Set.of("OrderMapper.xml", "UserMapper.xml", "OrderMapper.java", "UserMapper.java"),
                marked.stream().map(e -> e.getContainingFile().getName()).collect(Collectors.toSet()));
        assertEquals(countValues(project, "UserMapper.xml") + countValues(project, "OrderMapper.xml"),
                marked.stream().filter(XmlAttributeValue.class::isInstance).count());
        assertEquals(5, marked.stream().filter(PsiAnnotation.class::isInstance).count());
    }

    private static long countValues(Project project, String file) {
        String text = Ide.psiFile(project, Path.of("example", file)).getText();
        // Counting =" after "<mapper" skips the prolog and doctype; a limit of -1 keeps trailing
        // empty pieces, so for <mapper a="x"><b c="y"/> the split gives 3 pieces and the count is
        // 2.
        return text.substring(text.indexOf("<mapper")).split("=\"", -1).length - 1;
    }
}
