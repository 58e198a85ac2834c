// Stand-in for the IntelliJ Platform host.
package com.intellij.psi;

public interface PsiParameterListOwner extends PsiElement {
	PsiParameterList getParameterList();
}
