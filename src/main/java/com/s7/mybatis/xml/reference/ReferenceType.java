package com.s7.mybatis.xml.reference;

/**
 * The category of a {@link MapperReference}.
 */
public enum ReferenceType {
    /** The reference stands for a class. */
    CLASS,
    /** The reference is a name only. */
    NAME
}
