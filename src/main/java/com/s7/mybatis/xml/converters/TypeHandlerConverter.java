package com.s7.mybatis.xml.converters;

import com.s7.mybatis.xml.reference.ClassReferenceConverter;

/**
 * The handler class of a {@code <typeHandler>}: MyBatis requires it to implement its TypeHandler interface.
 */
public class TypeHandlerConverter extends ClassReferenceConverter {

    public TypeHandlerConverter() {
        super("org.apache.ibatis.type.TypeHandler");
    }
}
