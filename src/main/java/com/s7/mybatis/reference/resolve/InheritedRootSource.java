package com.s7.mybatis.reference.resolve;

import com.intellij.codeInsight.lookup.LookupElement;
import com.s7.mybatis.completion2.CompletionSource;
import com.s7.mybatis.completion2.CompletionTarget;
import com.s7.mybatis.completion2.ParamFilter;
import com.s7.mybatis.reference.completion2.BuiltInParameters;

import org.jetbrains.annotations.NotNull;

/**
 * The members of a built-in first part: {@code _parameter} is the parameter object, whose members
 * come from the fallback type (the statement's methods); other built-in names have none.
 */
class InheritedRootSource implements CompletionSource {

  private final InheritedTypeResolver resolver;

  /**
   * @param marker constructor marker, always null
   */
  InheritedRootSource(InheritedTypeResolver resolver, Object marker) {
    this.resolver = resolver;
  }

  private CompletionSource getSource() {
    return BuiltInParameters.PARAMETER.equals(resolver.owner.getName()) && resolver.fallbackType != null
        ? resolver.fallbackType
        : CompletionSource.EMPTY;
  }

  @NotNull
  @Override
  public CompletionTarget resolve(ParamFilter filter, @NotNull String text) {
    return getSource().resolve(filter, text);
  }

  @NotNull
  @Override
  public LookupElement[] getVariants(ParamFilter filter) {
    return getSource().getVariants(filter);
  }
}
