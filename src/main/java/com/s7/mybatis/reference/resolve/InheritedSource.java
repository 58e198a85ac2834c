package com.s7.mybatis.reference.resolve;

import com.intellij.codeInsight.lookup.LookupElement;
import com.s7.mybatis.completion2.CompletionSource;
import com.s7.mybatis.completion2.CompletionTarget;
import com.s7.mybatis.completion2.ParamFilter;

import org.jetbrains.annotations.NotNull;

/**
 * A source given out by an {@link InheritedTypeResolver}: it resolves and completes through the
 * source it wraps.
 */
class InheritedSource implements CompletionSource {

  final InheritedTypeResolver resolver;
  private final CompletionSource source;

  /**
   * @param marker constructor marker, always null
   */
  InheritedSource(InheritedTypeResolver resolver, CompletionSource source, Object marker) {
    this.resolver = resolver;
    this.source = source == null ? CompletionSource.EMPTY : source;
  }

  @NotNull
  @Override
  public CompletionTarget resolve(ParamFilter filter, @NotNull String text) {
    return source.resolve(filter, text);
  }

  @NotNull
  @Override
  public LookupElement[] getVariants(ParamFilter filter) {
    return source.getVariants(filter);
  }
}
