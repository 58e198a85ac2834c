// Stand-in for the IntelliJ Platform host.
package com.intellij.psi;

public interface PsiNamedElement extends PsiElement {
	String getName();
}
