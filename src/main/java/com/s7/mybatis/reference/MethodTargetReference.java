/*
 * Links a statement id to the methods of that name in the mapper class, searching the class again
 * on every resolve. multiResolve wraps each match in a result. resolve builds on multiResolve and
 * returns an element only when exactly one method matches. The element, range, class and name are
 * fixed at construction.
 */
package com.s7.mybatis.reference;

import com.intellij.openapi.util.TextRange;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiMethod;
import com.intellij.psi.PsiPolyVariantReference;
import com.intellij.psi.ResolveResult;

import java.util.Arrays;

import org.jetbrains.annotations.Nullable;

/**
 * A reference from a statement id to the methods of that name in the mapper class (with overloads
 * and inherited methods, so it may resolve to several).
 */
public class MethodTargetReference implements PsiPolyVariantReference {

    private final PsiElement element;
    private final TextRange range;
    @Nullable
    private final PsiClass mapperClass;
    private final String methodName;

    public MethodTargetReference(PsiElement element, TextRange range, @Nullable PsiClass mapperClass, String methodName) {
        this.element = element;
        this.range = range;
        this.mapperClass = mapperClass;
        this.methodName = methodName;
    }

    @Override
    public PsiElement getElement() {
        return element;
    }

    @Override
    public TextRange getRangeInElement() {
        return range;
    }

    @Override
    public ResolveResult[] multiResolve(boolean incompleteCode) {
        // A missing class, or a null or empty name, yields no results instead of a search.
        if (mapperClass == null || methodName == null || methodName.isEmpty()) {
            return new ResolveResult[0];
        }
        // The true flag makes findMethodsByName include methods of supertypes, so an overload
        // declared in a parent interface is also a result.
        return Arrays.stream(mapperClass.findMethodsByName(methodName, true))
                .map(MethodResult::new)
                .toArray(ResolveResult[]::new);
    }

    /**
     * The method when exactly one has the name, otherwise null.
     */
    @Override
    public PsiElement resolve() {
        ResolveResult[] results = multiResolve(false);
        // Two overloads give two results, so resolve returns null while multiResolve still lists
        // both.
        return results.length == 1 ? results[0].getElement() : null;
    }

    /**
     * Result wrapper holding one matched method.
     */
    private static class MethodResult implements ResolveResult {

        private final PsiMethod method;

        MethodResult(PsiMethod method) {
            this.method = method;
        }

        @Override
        public PsiElement getElement() {
            return method;
        }
    }
}
