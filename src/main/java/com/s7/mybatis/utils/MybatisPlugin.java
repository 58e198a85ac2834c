package com.s7.mybatis.utils;

import com.intellij.util.indexing.ID;

/**
 * Plug-in wide registrations.
 */
public final class MybatisPlugin {

    private MybatisPlugin() {
    }

    /**
     * @return the file-based index ID of that name.
     */
    public static <K, V> ID<K, V> createIndexID(String name) {
        return ID.create(name);
    }
}
