// Stand-in for the IntelliJ Platform host.
package com.intellij.codeInspection;

import com.intellij.codeInsight.daemon.EmptyResolveMessageProvider;
import com.intellij.openapi.util.TextRange;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiReference;

import java.text.MessageFormat;

public class ProblemsHolder {
	public static String unresolvedReferenceMessage(PsiReference reference) {
		// Uses the element text under the reference range, or blank when that range is out of
		// bounds, whereas IntelliJ uses getCanonicalText.
		String text = referenceText(reference);
		String pattern = reference instanceof EmptyResolveMessageProvider
				? ((EmptyResolveMessageProvider) reference).getUnresolvedMessagePattern()
				: "Cannot resolve symbol ''{0}''";
		if (pattern == null) return text;
		try {
			return MessageFormat.format(pattern, text);
		} catch (IllegalArgumentException e) {
			return pattern;
		}
	}

	private static String referenceText(PsiReference reference) {
		PsiElement element = reference.getElement();
		TextRange range = reference.getRangeInElement();
		String elementText = element == null ? null : element.getText();
		if (elementText == null || range == null || range.getEndOffset() > elementText.length() || range.getStartOffset() < 0) {
			return "";
		}
		return range.substring(elementText);
	}
}
