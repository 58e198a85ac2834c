/*
 * Runs the host's inspections and writes each problem as "highlighted text: description", in the
 * order reported. It covers a class that fails its converter's constraint, a class that cannot be
 * resolved, a property name that cannot be converted, a constraint met through an inherited
 * supertype, the converter chosen by the transaction manager type, and mapper resources resolved
 * to files.
 */
package com.s7.mybatis.xml.dom.inspection;

import com.intellij.openapi.project.Project;
import com.intellij.psi.xml.XmlFile;
import com.intellij.util.xml.DomManager;
import com.s7.mybatis.xml.dom.attribute.MapperElement;
import com.s7.mybatis.xml.dom.attribute.TransactionManagerElement;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Ide;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ResolveProblemInspectorTest {

    private static List<String> inspect(Project project, Path file) {
        String text = Ide.psiFile(project, file).getText();
        return Ide.inspect(project, Ide.psiFile(project, file)).stream()
                .map(p -> Ide.range(p).substring(text) + ": " + p.getDescriptionTemplate()).toList();
    }

    @Test
    void inspectsTheExampleConfigurations() {
        Project project = Ide.open(Path.of("example"));
        // The first message is built by ClassReferenceChecker and the second by
        // ClassReferenceConverter.getErrorMessage.
        assertEquals(List.of("example.User: Class 'example.User' must extend or implement 'org.apache.ibatis.type.TypeHandler'",
                "example.MoneyTypeHandler: Cannot resolve class 'example.MoneyTypeHandler'",
                "closeConnection: Cannot convert 'closeConnection'"), inspect(project, Path.of("example/mybatis-config.xml")));
        assertEquals(List.of(), inspect(project, Path.of("example/test-config.xml")));
        assertEquals(List.of(), inspect(project, Path.of("example/UserMapper.xml")));
    }

    @Test
    void keepsConstraintsThroughSupertypesPicksConvertersByTypeAndResolvesMapperFiles(@TempDir Path dir) throws Exception {
        // B names TypeHandler only through A, so the checker must climb from B to A and strip
        // <String> from A's supertype before the names compare.
        Files.writeString(dir.resolve("A.java"), "package t;\nclass A implements org.apache.ibatis.type.TypeHandler<String> {}\nclass B extends A {}");
        // The attributes use single quotes, and the mappers list names this same file and the
        // example UserMapper.xml.
        Path file = Files.writeString(dir.resolve("c.xml"), "<configuration><typeHandlers><typeHandler handler='t.B'/></typeHandlers><environments>"
                + "<environment><transactionManager type='MANAGED'><property name='a'/></transactionManager></environment>"
                + "<environment><transactionManager><property name='b'/></transactionManager></environment>"
                + "</environments><mappers><mapper resource='c.xml'/><mapper resource='UserMapper.xml'/></mappers></configuration>");
        Project project = Ide.open(Path.of("example"), dir);
        // MANAGED picks the ValueConverter of the blank hidden key, which takes no name; no type picks the StringConverter
        assertEquals(List.of("a: Cannot convert 'a'"), inspect(project, file));
        // Loads the temporary config through the DOM to reach its mapper elements in document
        // order.
        List<MapperElement> mappers = DomManager.getDomManager(project).getFileElement((XmlFile) Ide.psiFile(project, file),
                TransactionManagerElement.class).getRootElement().getMappers().getMappers();
        // c.xml gives null and UserMapper.xml gives the example's file; Arrays.asList is used
        // because it allows the null.
        assertEquals(Arrays.asList(null, Ide.psiFile(project, Path.of("example/UserMapper.xml"))),
                mappers.stream().map(m -> (Object) m.getResourceAttribute().getValue()).toList());
    }
}
