/*
 * Tests the element source that MapperResolver.forFile builds over OrderMapper.xml: its single
 * namespace, the ids it holds for each statement type, the tag found for an id, which resolve
 * contexts it matches, and the empty results for an unknown id or a type with no tags.
 */
package com.s7.mybatis.resolver;

import com.intellij.openapi.project.Project;
import com.intellij.psi.xml.XmlFile;
import com.intellij.psi.xml.XmlTag;
import com.s7.mybatis.xml.index.StatementType;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import standin.Ide;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MapperResolverTest {

    private final Project project = Ide.open(Path.of("example"));
    /**
     * Built once for each test instance, from the example OrderMapper.xml.
     */
    private final ElementSource orders = MapperResolver.forFile((XmlFile) Ide.psiFile(project, Path.of("example/OrderMapper.xml")));

    @Test
    void answersTheNamespaceIdsAndElementsOfOneMapper() {
        // The results are copied into lists so that the comparison checks order as well as
        // content.
        assertEquals(List.of("example.OrderMapper"), List.copyOf(orders.getNamespaces()));
        assertEquals(List.of("findByUser"), List.copyOf(orders.getIds("example.OrderMapper", StatementType.Select)));
        assertEquals(List.of("orderColumns", "byTotal"), List.copyOf(orders.getIds("example.OrderMapper", StatementType.Sql)));
        assertEquals(List.of("orderResult"), List.copyOf(orders.getIds("example.OrderMapper", StatementType.ResultMap)));
        // The found element is the delete tag itself, hence the cast to XmlTag.
        XmlTag delete = (XmlTag) orders.findElements("example.OrderMapper", StatementType.Delete, "deleteById").iterator().next();
        assertEquals("delete", delete.getName());
    }

    @Test
    void matchesTheMappersNamespaceOnlyAndFindsNothingForAnUnknownIdOrType() {
        // Only a context naming this mapper's own namespace matches; another mapper's namespace
        // does not.
        assertTrue(orders.matches(new ResolveContext(TagKind.INSTANCE, "example.OrderMapper")));
        assertFalse(orders.matches(new ResolveContext(TagKind.INSTANCE, "example.UserMapper")));
        assertTrue(orders.findElements("example.OrderMapper", StatementType.Select, "nothing").isEmpty());
        assertTrue(orders.hasNamedElements("example.OrderMapper", StatementType.Select));
        // Select has named elements here and Insert has none, so the answer depends on the type
        // asked for.
        assertFalse(orders.hasNamedElements("example.OrderMapper", StatementType.Insert));
    }
}
