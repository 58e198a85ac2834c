package com.s7.mybatis.reference.resolve;

import com.intellij.codeInsight.lookup.LookupElement;
import com.s7.mybatis.completion2.CompletionSource;
import com.s7.mybatis.completion2.CompletionTarget;
import com.s7.mybatis.completion2.ParamFilter;

import org.jetbrains.annotations.NotNull;

/**
 * The default source of an {@link InheritedTypeResolver}: names are offered by the owner type, and
 * a name the owner type does not know is resolved in the fallback type.
 */
class InheritedDefaultSource implements CompletionSource {

  private final InheritedTypeResolver resolver;

  /**
   * @param marker constructor marker, always null
   */
  InheritedDefaultSource(InheritedTypeResolver resolver, Object marker) {
    this.resolver = resolver;
  }

  @NotNull
  @Override
  public CompletionTarget resolve(ParamFilter filter, @NotNull String text) {
    CompletionTarget target = resolver.ownerType == null ? CompletionTarget.EMPTY : resolver.ownerType.resolve(filter, text);
    if (target == CompletionTarget.EMPTY && resolver.fallbackType != null) {
      target = resolver.fallbackType.resolve(filter, text);
    }
    return target;
  }

  @NotNull
  @Override
  public LookupElement[] getVariants(ParamFilter filter) {
    return resolver.ownerType == null ? LookupElement.EMPTY_ARRAY : resolver.ownerType.getVariants(filter);
  }
}
