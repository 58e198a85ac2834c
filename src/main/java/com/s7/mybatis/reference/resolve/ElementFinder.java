package com.s7.mybatis.reference.resolve;

import com.intellij.psi.PsiElement;

/**
 * Finds the context object for the PSI element at the caret.
 */
public abstract class ElementFinder<T> {

  /**
   * May be null when the element has no context object.
   */
  public abstract T findElement(PsiElement element);
}
