package com.s7.mybatis.reference;

/**
 * Decides whether the parts of a {@link MethodReference} are valid.
 */
public interface ElementChecker {

    boolean isApplicable();
}
