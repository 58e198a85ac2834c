package com.s7.mybatis.expression.psi;

import com.intellij.psi.PsiElement;

/**
 * An element of the query language; each of its references is checked for resolving.
 */
public interface QueryElement extends PsiElement {
}
