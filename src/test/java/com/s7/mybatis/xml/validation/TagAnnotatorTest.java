/*
 * Runs a small TagAnnotator subclass over mapper tags through the host. Each checked attribute
 * that is present on a statement tag gets an annotation over the whole attribute with the
 * subclass's message, and the first quick fix of an annotation removes that attribute.
 */
package com.s7.mybatis.xml.validation;

import com.intellij.psi.xml.XmlFile;
import com.s7.mybatis.xml.mapper.elements.StatementElement;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.Test;
import standin.Ide;

import static org.junit.jupiter.api.Assertions.*;

class TagAnnotatorTest {
    /**
     * Checks every statement tag's id and resultMap attributes and passes "checked" as the
     * message.
     */
    static class Checks extends TagAnnotator<StatementElement> {
        Checks() {
            super("checked");
        }

        protected AttributeProblem[] createChecks(StatementElement s) {
            return new AttributeProblem[]{new AttributeProblem(s.getIdAttribute(), "id"), new AttributeProblem(s.getResultMap(), "resultMap")};
        }

        protected Class<StatementElement> getTagClass() {
            return StatementElement.class;
        }
    }

    @Test
    void annotatesPresentAttributesWithARemovingFix() {
        var project = Ide.open(Path.of("example"));
        var xml = (XmlFile) Ide.psiFile(project, Path.of("example/UserMapper.xml"));
        var root = xml.getRootTag();
        var found = Ide.annotate(new Checks(), root.findSubTags("select")[0]);
        assertEquals(List.of("id=\"findById\" checked", "resultMap=\"userResult\" checked"), found.stream()
                .map(a -> xml.getText().substring(a.getStartOffset(), a.getEndOffset()) + " " + a.getMessage()).toList());
        // The second select has only one of the two attributes, so it gets one annotation.
        assertEquals(1, Ide.annotate(new Checks(), root.findSubTags("select")[1]).size());
        // A resultMap tag is not a StatementElement, so nothing is checked there.
        assertEquals(List.of(), Ide.annotate(new Checks(), root.findSubTags("resultMap")[0]));
        // Invoking the resultMap annotation's fix without an editor removes the attribute and
        // leaves only the id.
        found.get(1).getQuickFixes().get(0).invoke(project, null, xml);
        assertTrue(xml.getText().contains("<select id=\"findById\">"));
    }
}
