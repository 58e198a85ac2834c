// Stand-in for the IntelliJ Platform host.
package com.intellij.psi;

public abstract class PsiClassType extends PsiType {
	public abstract PsiClass resolve();

	public abstract PsiType[] getParameters();
}
