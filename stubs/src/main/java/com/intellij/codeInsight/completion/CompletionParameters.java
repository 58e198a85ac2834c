// Stand-in for the IntelliJ Platform host.
package com.intellij.codeInsight.completion;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;

public class CompletionParameters {
	private final PsiElement myPosition;
	private final PsiFile myOriginalFile;
	private final int myOffset;

	/**
	 * Unlike the platform's, carries no completion type, editor or invocation count.
	 */
	public CompletionParameters(PsiElement position, PsiFile originalFile, int offset) {
		myPosition = position;
		myOriginalFile = originalFile;
		myOffset = offset;
	}

	public PsiElement getPosition() {
		return myPosition;
	}

	public PsiFile getOriginalFile() {
		return myOriginalFile;
	}

	public int getOffset() {
		return myOffset;
	}
}
