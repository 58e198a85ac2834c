// Stand-in for the IntelliJ Platform host.
package com.intellij.psi;

public interface PsiParameter extends PsiNamedElement {
	String getName();

	PsiType getType();
}
