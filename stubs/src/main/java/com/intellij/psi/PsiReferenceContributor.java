// Stand-in for the IntelliJ Platform host.
package com.intellij.psi;

public abstract class PsiReferenceContributor {
	public abstract void registerReferenceProviders(PsiReferenceRegistrar registrar);
}
