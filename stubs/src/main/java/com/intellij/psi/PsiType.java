// Stand-in for the IntelliJ Platform host.
package com.intellij.psi;

public abstract class PsiType {
	public abstract String getCanonicalText();

	public abstract String getPresentableText();

	@Override
	public String toString() {
		return getCanonicalText();
	}
}
