// Stand-in for the IntelliJ Platform host.
package com.intellij.codeInsight.lookup;

import com.intellij.codeInsight.completion.InsertionContext;
import com.intellij.psi.PsiElement;

public abstract class LookupElement {
	public static final LookupElement[] EMPTY_ARRAY = new LookupElement[0];

	public abstract String getLookupString();

	/**
	 * This always returns null here, while IntelliJ derives it from the lookup object.
	 */
	public PsiElement getPsiElement() {
		return null;
	}

	public void handleInsert(InsertionContext context) {
	}

	public void renderElement(LookupElementPresentation presentation) {
		presentation.setItemText(getLookupString());
	}

	@Override
	public String toString() {
		return getLookupString();
	}
}
