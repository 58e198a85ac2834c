/*
 * Builds one delegate at construction and forwards both resolution and variant listing to it, so
 * the choice of methods is fixed for the object's life.
 */
package com.s7.mybatis.reference.completion2;

import com.intellij.codeInsight.lookup.LookupElement;
import com.intellij.psi.PsiMethod;

import com.s7.mybatis.completion2.CompletionSource;
import com.s7.mybatis.completion2.CompletionTarget;
import com.s7.mybatis.completion2.Flags;
import com.s7.mybatis.completion2.MethodCompletionProvider;
import com.s7.mybatis.completion2.ParamFilter;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

/**
 * Completes over the parameters of the given methods: one method through its own provider, several
 * (or none) combined in order.
 */
public class MethodCompletionSource implements CompletionSource {

    private final CompletionSource delegate;

    public MethodCompletionSource(PsiMethod[] methods) {
        // A single method is used without the composite wrapper. Several methods are tried in
        // array order, so a name resolves in the first method that has it. An empty array gives a
        // Flags with no parts.
        this.delegate = methods.length == 1
                ? new MethodCompletionProvider(methods[0])
                : new Flags(Arrays.stream(methods).map(MethodCompletionProvider::new).toArray(CompletionSource[]::new));
    }

    @NotNull
    @Override
    public CompletionTarget resolve(ParamFilter filter, @NotNull String text) {
        return delegate.resolve(filter, text);
    }

    @NotNull
    @Override
    public LookupElement[] getVariants(ParamFilter filter) {
        return delegate.getVariants(filter);
    }
}
