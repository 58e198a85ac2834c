// Stand-in for the IntelliJ Platform host.
package com.intellij.codeInspection;

import com.intellij.openapi.util.TextRange;
import com.intellij.psi.PsiElement;

public class ProblemDescriptorBase implements ProblemDescriptor {
	private final PsiElement myElement;
	private final TextRange myRangeInElement;
	private final String myDescriptionTemplate;
	private final ProblemHighlightType myHighlightType;
	private final boolean myOnTheFly;

	public ProblemDescriptorBase(PsiElement element, TextRange rangeInElement, String descriptionTemplate,
								 ProblemHighlightType highlightType, boolean onTheFly) {
		myElement = element;
		myRangeInElement = rangeInElement;
		myDescriptionTemplate = descriptionTemplate;
		myHighlightType = highlightType;
		myOnTheFly = onTheFly;
	}

	@Override
	public PsiElement getPsiElement() {
		return myElement;
	}

	@Override
	public TextRange getTextRangeInElement() {
		return myRangeInElement;
	}

	@Override
	public String getDescriptionTemplate() {
		return myDescriptionTemplate;
	}

	@Override
	public ProblemHighlightType getHighlightType() {
		return myHighlightType;
	}

	public boolean isOnTheFly() {
		return myOnTheFly;
	}

	@Override
	public String toString() {
		return myDescriptionTemplate + " " + myRangeInElement;
	}
}
