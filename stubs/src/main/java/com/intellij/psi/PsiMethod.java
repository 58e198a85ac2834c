// Stand-in for the IntelliJ Platform host.
package com.intellij.psi;

public interface PsiMethod extends PsiMember, PsiNamedElement, PsiParameterListOwner {
	PsiMethod[] EMPTY_ARRAY = new PsiMethod[0];

	String getName();

	PsiType getReturnType();

	PsiParameterList getParameterList();
}
