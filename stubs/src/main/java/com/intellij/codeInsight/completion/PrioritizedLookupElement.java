// Stand-in for the IntelliJ Platform host.
package com.intellij.codeInsight.completion;

import com.intellij.codeInsight.lookup.LookupElement;
import com.intellij.codeInsight.lookup.LookupElementPresentation;
import com.intellij.psi.PsiElement;

public final class PrioritizedLookupElement<T extends LookupElement> extends LookupElement {
	private final T myDelegate;
	private final double myPriority;

	private PrioritizedLookupElement(T delegate, double priority) {
		myDelegate = delegate;
		myPriority = priority;
	}

	/**
	 * Wrapping an element that is already prioritized nests it in this stub, whereas IntelliJ
	 * unwraps it and keeps its grouping.
	 */
	public static LookupElement withPriority(LookupElement element, double priority) {
		return new PrioritizedLookupElement<>(element, priority);
	}

	public T getDelegate() {
		return myDelegate;
	}

	public double getPriority() {
		return myPriority;
	}

	@Override
	public String getLookupString() {
		return myDelegate.getLookupString();
	}

	@Override
	public PsiElement getPsiElement() {
		return myDelegate.getPsiElement();
	}

	@Override
	public void handleInsert(InsertionContext context) {
		myDelegate.handleInsert(context);
	}

	@Override
	public void renderElement(LookupElementPresentation presentation) {
		myDelegate.renderElement(presentation);
	}
}
