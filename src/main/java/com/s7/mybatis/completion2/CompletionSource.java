package com.s7.mybatis.completion2;

import com.intellij.codeInsight.lookup.LookupElement;

import org.jetbrains.annotations.NotNull;

/**
 * A source of names: resolves one name to its target and lists the names it offers.
 */
public interface CompletionSource {

    /**
     * The source that offers nothing.
     */
    CompletionSource EMPTY = new EmptyCompletionProvider();

    /**
     * Never null: a name that is not found gives {@link CompletionTarget#EMPTY}.
     */
    @NotNull
    CompletionTarget resolve(ParamFilter filter, @NotNull String text);

    @NotNull
    LookupElement[] getVariants(ParamFilter filter);
}
