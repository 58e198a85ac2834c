/*
 * Tests the name index that MapperResolver builds from the example mybatis-config.xml. Built-in
 * MyBatis names such as JDBC and POOLED, aliases such as string, and configured mapper resources
 * are all statement ids. Lookups ignore letter case; a name with more than one matching entry
 * gives no single candidate; and the class behind a name is found only inside the scope given.
 */
package com.s7.mybatis.resolve;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.JavaPsiFacade;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElement;
import com.intellij.psi.search.GlobalSearchScope;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Ide;

import static org.junit.jupiter.api.Assertions.*;

class MapperResolverTest {

    private final Project project = Ide.open(Path.of("example"));
    /**
     * The config file is the origin that every lookup in this class starts from.
     */
    private final PsiElement config = Ide.psiFile(project, Path.of("example/mybatis-config.xml"));

    @Test
    void indexesMyBatisNamesAndConfiguredMappers() {
        assertTrue(MapperResolver.getIndex(config).getStatementIds().containsAll(List.of("JDBC", "POOLED", "string", "OrderMapper.xml")));
        // Lower-case "jdbc" finds the entry written as "JDBC".
        assertEquals("JDBC", MapperResolver.getResolver(config).findCandidate("jdbc").getName());
        PsiElement target = MapperResolver.findElements(config, null, "OrderMapper.xml").iterator().next();
        // The element found for a mapper resource is its attribute value, so its text keeps the
        // quotes.
        assertEquals("\"OrderMapper.xml\"", target.getText());
    }

    @Test
    void givesOneCandidateOnlyForANameWithOneEntryInAnyLetterCase() {
        ResolvingIndex resolver = MapperResolver.getResolver(config);
        assertNotNull(resolver.findCandidate("Pooled"));
        // This spelling matches two entries, so the single lookup gives null while both the
        // candidate set and the element set hold two.
        assertNull(resolver.findCandidate("usermapper.XML"));
        assertEquals(2, resolver.findCandidates("usermapper.XML").size());
        assertEquals(2, MapperResolver.findElements(config, null, "usermapper.XML").size());
        assertTrue(resolver.hasStatement("unpooled"));
        assertFalse(resolver.hasStatement("nope"));
        assertNull(resolver.findCandidate("nope"));
        // An unknown name gives null for one candidate but empty sets, not null, for the rest; a
        // null name gives an empty set too.
        assertEquals(Set.of(), resolver.findCandidates("nope"));
        assertEquals(Set.of(), MapperResolver.findElements(config, null, "nope"));
        assertEquals(Set.of(), MapperResolver.findElements(config, null, null));
    }

    @Test
    void findsTheClassOfANameInTheScopeOnly(@TempDir Path dir) throws IOException {
        // The class is written into a second root so that the project can resolve it; the index
        // maps it back to the name JDBC.
        Files.writeString(dir.resolve("JdbcTransactionFactory.java"),
                "package org.apache.ibatis.transaction.jdbc;\npublic class JdbcTransactionFactory {}\n");
        Project withClass = Ide.open(Path.of("example"), dir);
        PsiElement origin = Ide.psiFile(withClass, Path.of("example/mybatis-config.xml"));
        PsiClass jdbc = JavaPsiFacade.getInstance(withClass)
                .findClass("org.apache.ibatis.transaction.jdbc.JdbcTransactionFactory", GlobalSearchScope.allScope(withClass));
        // The scope leaves out every file whose name starts with "Jdbc", which drops the class
        // just written.
        GlobalSearchScope withoutIt = new GlobalSearchScope(withClass) {
            @Override
            public boolean contains(VirtualFile file) {
                return !file.getName().startsWith("Jdbc");
            }
        };

        assertEquals(Set.of("JDBC"), MapperResolver.getIndex(origin).getMethodNames(jdbc));
        // With a null scope the class behind "jdbc" is found; with the narrowed scope the same
        // name finds nothing.
        assertEquals(Set.of(jdbc), MapperResolver.findElements(origin, null, "jdbc"));
        assertEquals(Set.of(), MapperResolver.findElements(origin, withoutIt, "jdbc"));
    }
}
