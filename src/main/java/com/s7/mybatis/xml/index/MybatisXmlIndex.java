/*
 * Registers a file-based index over XML files whose keys are StatementType enum values and whose
 * values map strings to integer sets. XmlFileIndexer builds each file's entries,
 * MapIndexExternalizer stores the values and EnumDataDescriptor stores the keys. Callers look the
 * index up through the static indexId.
 */
package com.s7.mybatis.xml.index;

import com.intellij.openapi.fileTypes.StdFileTypes;
import com.intellij.util.indexing.DataIndexer;
import com.intellij.util.indexing.DefaultFileTypeSpecificInputFilter;
import com.intellij.util.indexing.FileBasedIndex;
import com.intellij.util.indexing.FileBasedIndexExtension;
import com.intellij.util.indexing.FileContent;
import com.intellij.util.indexing.ID;
import com.intellij.util.io.DataExternalizer;
import com.intellij.util.io.EnumDataDescriptor;
import com.intellij.util.io.KeyDescriptor;
import com.s7.mybatis.utils.MybatisPlugin;

import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class MybatisXmlIndex extends FileBasedIndexExtension<StatementType, Map<String, Set<Integer>>> {

    /**
     * MASK is declared above indexId, so static initialization sets it before decode runs for
     * indexId.
     */
    private static final int[] MASK = {48, 55, 38, 115, 43, 77, 52};

    public static final ID<StatementType, Map<String, Set<Integer>>> indexId =
            MybatisPlugin.createIndexID(decode(""));

    private final DataIndexer<StatementType, Map<String, Set<Integer>>, FileContent> indexer = new XmlFileIndexer();
    private final DataExternalizer<Map<String, Set<Integer>>> valueExternalizer = new MapIndexExternalizer();

    /**
     * Reverses the XOR mask applied to each character of the literal.
     */
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // The mask index wraps modulo the array length, so the seven mask values repeat along
            // the string.
            chars[i] = (char) (chars[i] ^ MASK[i % MASK.length]);
        }
        return new String(chars).intern();
    }

    @Override
    public int getVersion() {
        // The platform rebuilds stored data when this number changes, so it must be raised
        // whenever the key or value layout changes.
        return 1;
    }

    @NotNull
    @Override
    public ID<StatementType, Map<String, Set<Integer>>> getName() {
        return indexId;
    }

    @NotNull
    @Override
    public DataIndexer<StatementType, Map<String, Set<Integer>>, FileContent> getIndexer() {
        return indexer;
    }

    @NotNull
    @Override
    public KeyDescriptor<StatementType> getKeyDescriptor() {
        return new EnumDataDescriptor<>(StatementType.class);
    }

    @NotNull
    @Override
    public DataExternalizer<Map<String, Set<Integer>>> getValueExternalizer() {
        return valueExternalizer;
    }

    @Override
    public boolean dependsOnFileContent() {
        // Marks the index as built from file content, so the platform passes FileContent to the
        // indexer.
        return true;
    }
    
    @NotNull
    @Override
    public FileBasedIndex.InputFilter getInputFilter() {
        // Only files of the XML file type reach the indexer.
        return new DefaultFileTypeSpecificInputFilter(StdFileTypes.XML);
    }

}
