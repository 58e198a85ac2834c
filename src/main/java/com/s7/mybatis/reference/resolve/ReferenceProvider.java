/*
 * Supplies a type resolver for each part of a dotted path and the filter for its context.
 */
package com.s7.mybatis.reference.resolve;

import com.s7.mybatis.completion2.ParamFilter;

import org.jetbrains.annotations.NotNull;

public interface ReferenceProvider {

  @NotNull
  TypeResolver createResolver(PathPart part);
  @NotNull
  ParamFilter getContextType();
}
