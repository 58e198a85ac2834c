/*
 * Reads MybatisXmlIndex's data for single files through FileBasedIndex. For a mapper with a
 * namespace, each StatementType is a key holding a map from id to the offsets of its tags. A
 * mapper without a namespace and a configuration file both give an empty map.
 */
package com.s7.mybatis.xml.index;

import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiFile;
import com.intellij.util.indexing.FileBasedIndex;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Ide;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MybatisXmlIndexTest {

    private static Map<StatementType, Map<String, Set<Integer>>> indexOf(Project project, Path path) {
        PsiFile file = Ide.psiFile(project, path);
        // getFileData gives the index value for this one file only, keyed by statement type.
        return FileBasedIndex.getInstance().getFileData(MybatisXmlIndex.indexId, file.getVirtualFile(), project);
    }

    @Test
    void indexesEveryStatementOfAMapperByTypeAndIdWithItsOffset() {
        Project project = Ide.open(Path.of("example"));
        Map<StatementType, Map<String, Set<Integer>>> index = indexOf(project, Path.of("example/UserMapper.xml"));

        // All StatementType constants must be keys, not only the types this file uses.
        assertEquals(EnumSet.allOf(StatementType.class), index.keySet());
        assertEquals(Set.of("findById", "findByName"), index.get(StatementType.Select).keySet());
        String text = Ide.psiFile(project, Path.of("example/UserMapper.xml")).getText();
        // The stored offset marks the start of the <delete tag, not of its id attribute; the
        // failure message shows the text from that offset on.
        int offset = index.get(StatementType.Delete).get("deleteAll").iterator().next();
        assertTrue(text.startsWith("<delete id=\"deleteAll\"", offset), text.substring(offset));
    }

    @Test
    void indexesAMapperWithoutNamespaceAndAConfigurationAsEmpty(@TempDir Path dir) throws IOException {
        Path plain = Files.writeString(dir.resolve("Plain.xml"), "<mapper>\n  <select id=\"all\">select 1</select>\n</mapper>\n");
        Project project = Ide.open(Path.of("example"), dir);

        // Nothing is indexed without a namespace, even though the file holds a select.
        assertEquals(Map.of(), indexOf(project, plain));
        assertEquals(Map.of(), indexOf(project, Path.of("example/mybatis-config.xml")));
    }
}
