/*
 * Pairs a name with the PSI element it refers to, as an immutable holder whose getters are visible
 * only within the package.
 */
package com.s7.mybatis.resolve;

import com.intellij.psi.PsiElement;

public class TargetInfo {

    private final String name;
    private final PsiElement element;

    public TargetInfo(String name, PsiElement element) {
        this.name = name;
        this.element = element;
    }

    String getName() {
        return name;
    }

    PsiElement getElement() {
        return element;
    }
}
