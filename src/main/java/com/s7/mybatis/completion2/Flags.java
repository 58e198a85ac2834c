package com.s7.mybatis.completion2;

import com.intellij.codeInsight.lookup.LookupElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * An ordered composite source: a name resolves in the first part that knows it, and the variants
 * of all parts are listed in part order.
 */
public class Flags implements CompletionSource {

    private final List<CompletionSource> sources = new ArrayList<>();

    public Flags(CompletionSource... sources) {
        this.sources.addAll(Arrays.asList(sources));
    }

    public void add(CompletionSource source) {
        sources.add(source);
    }

    @NotNull
    @Override
    public CompletionTarget resolve(ParamFilter filter, @NotNull String text) {
        for (CompletionSource source : sources) {
            CompletionTarget target = source.resolve(filter, text);
            if (target != CompletionTarget.EMPTY) {
                return target;
            }
        }
        return CompletionTarget.EMPTY;
    }

    @NotNull
    @Override
    public LookupElement[] getVariants(ParamFilter filter) {
        return sources.stream()
                .flatMap(source -> Arrays.stream(source.getVariants(filter)))
                .toArray(LookupElement[]::new);
    }
}
