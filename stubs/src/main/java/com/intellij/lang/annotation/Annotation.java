// Stand-in for the IntelliJ Platform host.
package com.intellij.lang.annotation;

import com.intellij.codeInsight.intention.IntentionAction;

import java.util.*;

public final class Annotation {
	private final int myStartOffset;
	private final int myEndOffset;
	private final HighlightSeverity mySeverity;
	private final String myMessage;
	private final List<IntentionAction> myQuickFixes = new ArrayList<>();

	public Annotation(int startOffset, int endOffset, HighlightSeverity severity, String message) {
		myStartOffset = startOffset;
		myEndOffset = endOffset;
		mySeverity = severity;
		myMessage = message;
	}

	public void registerFix(IntentionAction fix) {
		myQuickFixes.add(fix);
	}

	/**
	 * This gives an empty list when no fix was registered, while IntelliJ gives null then and
	 * wraps each fix in an info object.
	 */
	public List<IntentionAction> getQuickFixes() {
		return Collections.unmodifiableList(myQuickFixes);
	}

	public int getStartOffset() {
		return myStartOffset;
	}

	public int getEndOffset() {
		return myEndOffset;
	}

	public HighlightSeverity getSeverity() {
		return mySeverity;
	}

	public String getMessage() {
		return myMessage;
	}

	@Override
	public String toString() {
		return "Annotation(" + myStartOffset + "," + myEndOffset + ") " + mySeverity + ": " + myMessage;
	}
}
