/*
 * A class-reference converter whose constructor always passes the same fixed key to
 * ClassReferenceConverter.
 */
package com.s7.mybatis.xml.converters;

import com.s7.mybatis.xml.reference.ClassReferenceConverter;

public class KeyedNameConverter extends ClassReferenceConverter {

    private static final String key;

    static {
        key = "";
    }

    public KeyedNameConverter() {
        super(key);
    }

}
