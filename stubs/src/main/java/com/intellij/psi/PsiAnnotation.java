// Stand-in for the IntelliJ Platform host.
package com.intellij.psi;

public interface PsiAnnotation extends PsiElement {
	String getQualifiedName();
}
