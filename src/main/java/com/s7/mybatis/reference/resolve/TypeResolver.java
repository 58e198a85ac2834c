/*
 * Gives a path part its default completion source and the source resolved under a given filter.
 */
package com.s7.mybatis.reference.resolve;

import com.s7.mybatis.completion2.CompletionSource;
import com.s7.mybatis.completion2.ParamFilter;

public interface TypeResolver {
  CompletionSource getDefaultType();
  CompletionSource resolveType(ParamFilter filter);
}
