/*
 * Picks, once in the constructor, the source that offers a method's parameters for completion and
 * resolution. It then forwards every resolve and getVariants call to that source, and returns
 * empty results when the source is null.
 */
package com.s7.mybatis.completion2;

import com.intellij.codeInsight.lookup.LookupElement;
import com.intellij.psi.PsiMethod;
import com.intellij.psi.PsiParameter;

import com.s7.mybatis.type.TypeInfo;
import com.s7.mybatis.reference.resolve.ParamInfo;

import org.jetbrains.annotations.NotNull;

/**
 * Resolves identifiers and returns variants from the parameters of a method
 */
public class MethodCompletionProvider implements CompletionSource {

    private final CompletionSource delegate;

    public MethodCompletionProvider(PsiMethod method) {
        this.delegate = createProvider(method);
    }

    @Override
    @NotNull
    public CompletionTarget resolve(ParamFilter f, @NotNull String text) {
        return delegate != null ? delegate.resolve(f, text) : CompletionTarget.EMPTY;
    }

    @NotNull
    @Override
    public LookupElement[] getVariants(ParamFilter filter) {
        return delegate != null ? delegate.getVariants(filter) : LookupElement.EMPTY_ARRAY;
    }

    private CompletionSource createProvider(PsiMethod method) {

        PsiParameter[] parameters = method.getParameterList().getParameters();

        // Only a lone parameter with a resolvable type is expanded into its type's contents. Zero
        // or several parameters, or an unresolvable one, go to ParametersCompletionProvider.
        if (parameters.length == 1) {
            ParamInfo paramInfo = new ParamInfo(parameters[0]);
            if (paramInfo.isTypeResolvable()) {
                return createTypeProvider(paramInfo);
            }
        }
        return new ParametersCompletionProvider(parameters);
    }

    private CompletionSource createTypeProvider(ParamInfo paramInfo) {
        TypeInfo typeInfo = paramInfo.getTypeInfo(false);
        TypeMatch typeMatch = new TypeMatch(paramInfo.getElement(), typeInfo);
        // A matched TypeMatch serves as the source itself; otherwise the class provider gets null
        // when the type has no PsiClass.
        if (typeMatch.isMatched()) {
            return typeMatch;
        }
        // fall back to the properties of the parameter's class
        return ClassCompletionProvider.forClass(typeInfo.getPsiClass().orElse(null));
    }
}
