// Stand-in for the IntelliJ Platform host.
package com.intellij.psi;

public interface PsiMember extends PsiElement {
	PsiClass getContainingClass();
}
