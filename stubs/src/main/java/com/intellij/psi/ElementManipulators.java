// Stand-in for the IntelliJ Platform host.
package com.intellij.psi;

import com.intellij.psi.xml.XmlAttributeValue;

public final class ElementManipulators {
	private ElementManipulators() {
	}

	public static int getOffsetInElement(PsiElement element) {
		if (element instanceof XmlAttributeValue) {
			XmlAttributeValue value = (XmlAttributeValue) element;
			return value.getValueTextRange().getStartOffset() - value.getTextRange().getStartOffset();
		}
		// Guesses from matching quotes, unlike IntelliJ, which asks the element's registered
		// ElementManipulator for its value range.
		String text = element.getText();
		if (text != null && text.length() >= 2) {
			char first = text.charAt(0);
			if ((first == '"' || first == '\'') && text.charAt(text.length() - 1) == first) {
				return 1;
			}
		}
		return 0;
	}
}
