/*
 * Checks whether any attribute value nested under a DOM element holds a reference resolving to a
 * given PSI target. The check walks the element tree recursively and compares each resolved
 * reference through the target's PSI manager. A shared flag records the first hit.
 */
package com.s7.mybatis.resolve;

import com.intellij.openapi.util.Ref;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiReference;
import com.intellij.psi.xml.XmlAttributeValue;
import com.intellij.util.xml.DomElement;
import com.intellij.util.xml.GenericAttributeValue;

import java.util.Arrays;

/**
 * References matcher for DOM elements.
 */
class DomReferenceMatcher {

	private final DomElement element;
	private final PsiElement target;

	DomReferenceMatcher(DomElement element, PsiElement target) {
		this.element = element;
		this.target = target;
	}

	boolean matches() {
		// A null target never matches; the check also keeps isTarget from calling getManager on
		// null.
		if (target == null) return false;
		Ref<Boolean> matched = Ref.create(false);
		collectMatches(element, matched);
		return matched.get();
	}

	private void collectMatches(final DomElement element, final Ref<Boolean> matched) {
		// Once a match is found, every later recursive call returns at once, so deeper subtrees
		// are not searched.
		if (matched.get()) return;
		element.acceptChildren(child -> {
			if (child instanceof GenericAttributeValue) {
				matched.set(matched.get() || hasMatchingValue((GenericAttributeValue) child));
			}
			collectMatches(child, matched);
		});
	}

	private boolean hasMatchingValue(GenericAttributeValue value) {
		XmlAttributeValue xmlValue = value.getXmlAttributeValue();
		if (xmlValue == null) return false;
		return Arrays.stream(xmlValue.getReferences())
				.map(PsiReference::resolve)
				.anyMatch(this::isTarget);
	}

	private boolean isTarget(PsiElement element) {
		return target.getManager().areElementsEquivalent(element, target);
	}

}
