// Stand-in for the IntelliJ Platform host.
package com.intellij.codeInspection;

import com.intellij.openapi.util.TextRange;
import com.intellij.psi.PsiElement;

public interface ProblemDescriptor {
	PsiElement getPsiElement();

	TextRange getTextRangeInElement();

	String getDescriptionTemplate();

	ProblemHighlightType getHighlightType();
}
