package com.s7.mybatis.resolve;

/**
 * What a parameter source belongs to: the element whose names are being resolved.
 */
public interface ResolveContext {
}
