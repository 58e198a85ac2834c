// Stand-in for the IntelliJ Platform host.
package com.intellij.psi;

import com.intellij.util.ProcessingContext;

public abstract class PsiReferenceProvider {
	public abstract PsiReference[] getReferencesByElement(PsiElement element, ProcessingContext context);
}
