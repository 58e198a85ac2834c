// Stand-in for the IntelliJ Platform host.
package com.intellij.psi;

public interface PsiLiteralExpression extends PsiElement {
	Object getValue();
}
