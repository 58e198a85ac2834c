// Stand-in for the IntelliJ Platform host.
package com.intellij.psi;

public abstract class PsiRecursiveElementVisitor extends PsiElementVisitor {
	@Override
	public void visitElement(PsiElement element) {
		element.acceptChildren(this);
	}
}
