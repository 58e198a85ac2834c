// Stand-in for the IntelliJ Platform host.
package com.intellij.lang;

import com.intellij.openapi.util.TextRange;
import com.intellij.psi.PsiElement;
import com.intellij.psi.tree.IElementType;

public interface ASTNode {
	IElementType getElementType();

	String getText();

	TextRange getTextRange();

	PsiElement getPsi();
}
