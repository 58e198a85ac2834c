package com.s7.mybatis.resolver;

import com.intellij.psi.PsiElement;

import java.util.Collection;

/**
 * A statement-like element of a mapper: its id and its elements.
 */
public interface Candidate {

    String getId();

    Collection<PsiElement> getElements();
}
