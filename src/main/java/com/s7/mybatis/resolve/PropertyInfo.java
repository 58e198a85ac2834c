package com.s7.mybatis.resolve;

import com.intellij.psi.PsiElement;

/**
 * A key/value property together with the element of its key.
 */
public interface PropertyInfo {

    String getKey();

    String getValue();

    PsiElement getKeyElement();
}
