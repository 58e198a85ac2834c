// Stand-in for the IntelliJ Platform host.
package com.intellij.openapi.actionSystem;

import com.intellij.psi.PsiElement;

public class CommonDataKeys {
	public static final DataKey<PsiElement> PSI_ELEMENT = DataKey.create("psi.Element");
}
