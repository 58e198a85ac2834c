package com.s7.mybatis.completion2;

import com.intellij.psi.PsiElement;

import com.s7.mybatis.type.TypeInfo;

/**
 * What a resolved name points to: the element to navigate to, and the type used to resolve the
 * next part of a dotted name.
 */
public interface CompletionTarget {

    /**
     * The target of a name that was not found: no element and no type.
     */
    CompletionTarget EMPTY = new CompletionTarget() {
        @Override
        public PsiElement getElement() {
            return null;
        }

        @Override
        public TypeInfo getTypeInfo() {
            return TypeInfo.NONE;
        }
    };

    PsiElement getElement();

    TypeInfo getTypeInfo();
}
