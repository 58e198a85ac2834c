/*
 * Round-trips values through the value externalizer of MybatisXmlIndex: a map from id to a set of
 * offsets is written to bytes, read back from exactly those bytes, and must come back equal.
 */
package com.s7.mybatis.xml.index;

import com.intellij.util.io.DataExternalizer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class MapIndexExternalizerTest {

    private final DataExternalizer<Map<String, Set<Integer>>> externalizer = new MybatisXmlIndex().getValueExternalizer();

    private Map<String, Set<Integer>> roundTrip(Map<String, Set<Integer>> value) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        externalizer.save(new DataOutputStream(bytes), value);
        return externalizer.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
    }

    @Test
    void writesAndReadsBackIdsWithTheirOffsets() throws IOException {
        // The offsets run from 7 to 70000, above the 16-bit range, so writing offsets as 16-bit
        // values would not round-trip.
        Map<String, Set<Integer>> value = Map.of("findById", Set.of(120), "findByName", Set.of(7, 300, 70000));
        assertEquals(value, roundTrip(value));
    }

    @Test
    void writesAndReadsBackAnEmptyMap() throws IOException {
        // An empty map must also read back as empty, with no entries made up.
        assertEquals(Map.of(), roundTrip(Map.of()));
    }
}
