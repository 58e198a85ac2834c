/*
 * Writes and reads index values that map string keys to sets of integers. The layout is the entry
 * count, then for each entry the UTF key, the set size and each integer. read must consume fields
 * in exactly the order save writes them, so changing one method without the other corrupts stored
 * index data.
 */
package com.s7.mybatis.xml.index;

import com.intellij.util.containers.ContainerUtil;
import com.intellij.util.io.DataExternalizer;
import com.intellij.util.io.DataInputOutputUtil;
import com.intellij.util.io.IOUtil;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

/**
 * Externalizer for Map&lt;String, Set&lt;Integer&gt;&gt; index values.
 */
class MapIndexExternalizer implements DataExternalizer<Map<String, Set<Integer>>> {

    @Override
    public void save(@NotNull DataOutput out, Map<String, Set<Integer>> map) throws IOException {
        // This count drives read's outer loop, and each set size written below drives its inner
        // loop.
        DataInputOutputUtil.writeINT(out, map.size());
        for (Map.Entry<String, Set<Integer>> entry : map.entrySet()) {
            IOUtil.writeUTF(out, entry.getKey());
            Set<Integer> set = entry.getValue();
            DataInputOutputUtil.writeINT(out, set.size());
            for (Integer value : set) {
                DataInputOutputUtil.writeINT(out, value);
            }
        }
    }

    @Override
    public Map<String, Set<Integer>> read(@NotNull DataInput in) throws IOException {
        int size = DataInputOutputUtil.readINT(in);
        Map<String, Set<Integer>> map = ContainerUtil.newHashMap(size);
        for (int i = 0; i < size; i++) {
            String key = IOUtil.readUTF(in);
            int sizeOfInt = DataInputOutputUtil.readINT(in);
            // computeIfAbsent presizes the set with the stored count. save writes each key once
            // from a map, so a key read here is normally new.
            Set<Integer> set = map.computeIfAbsent(key, s -> new HashSet<>(sizeOfInt));
            for (int j = 0; j < sizeOfInt; j++) {
                int value = DataInputOutputUtil.readINT(in);
                set.add(value);
            }
        }
        return map;
    }
}
