// Stand-in for the IntelliJ Platform host.
package com.intellij.lang.properties;

import com.intellij.psi.PsiElement;

public interface IProperty {
	String getName();

	String getValue();

	PsiElement getPsiElement();
}
