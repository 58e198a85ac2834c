package com.s7.mybatis.reference;

/**
 * The context a {@link MethodReference} was created in; the reference only keeps it.
 */
public interface ReferenceContext {
}
