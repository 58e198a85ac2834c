package com.s7.mybatis.completion2;

import com.intellij.codeInsight.lookup.LookupElement;
import com.intellij.psi.PsiParameter;

import com.s7.mybatis.utils.LookupItem;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

/**
 * Base class for providers which list names available for a {@link PsiParameter}.
 * Implementations must find which names can be used as a reference.
 */
public abstract class AbstractParamCompletionProvider implements CompletionSource {

    final PsiParameter parameter;

    AbstractParamCompletionProvider(PsiParameter parameter) {
        this.parameter = parameter;
    }

    @NotNull
    ParameterTarget createHolder() {
        return new ParameterTarget(parameter);
    }

    @NotNull
    @Override
    public CompletionTarget resolve(ParamFilter filter, @NotNull String text) {
        // An exact match against the same names offered as variants, so every offered name
        // resolves back to this parameter.
        return getNames(filter).contains(text) ? createHolder() : CompletionTarget.EMPTY;
    }

    @NotNull
    @Override
    public final LookupElement[] getVariants(ParamFilter filter) {
        // Final so that variants always come from getNames, keeping them consistent with resolve.
        return getNames(filter)
                .stream()
                .map(name -> new LookupItem(name, parameter).toLookupElement())
                .toArray(LookupElement[]::new);
    }

    /**
     * Called afresh by each resolve and getVariants; set order decides the variant order.
     */
    abstract Set<String> getNames(ParamFilter filter);
}
