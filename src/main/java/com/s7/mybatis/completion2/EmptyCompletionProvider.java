/*
 * Implements the completion-source contract as a no-op: resolving any text gives the empty target,
 * and listing variants gives an empty array.
 */
package com.s7.mybatis.completion2;

import com.intellij.codeInsight.lookup.LookupElement;

import org.jetbrains.annotations.NotNull;

/**
 * Do nothing completion provider
 */
public class EmptyCompletionProvider implements CompletionSource {
    @NotNull
    @Override
    public CompletionTarget resolve(ParamFilter filter, @NotNull String text) {
        return CompletionTarget.EMPTY;
    }

    @NotNull
    @Override
    public LookupElement[] getVariants(ParamFilter filter) {
        return LookupElement.EMPTY_ARRAY;
    }
}
