// Stand-in for the IntelliJ Platform host.
package com.intellij.psi;

import com.intellij.openapi.util.TextRange;

public interface PsiReference {
	PsiElement getElement();

	TextRange getRangeInElement();

	PsiElement resolve();
}
