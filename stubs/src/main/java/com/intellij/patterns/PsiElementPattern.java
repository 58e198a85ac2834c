// Stand-in for the IntelliJ Platform host.
package com.intellij.patterns;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.util.ProcessingContext;

public abstract class PsiElementPattern<T extends PsiElement, Self extends PsiElementPattern<T, Self>> extends ObjectPattern<T, Self> {
	protected PsiElementPattern(Class<T> aClass) {
		super(aClass);
	}

	public Self inFile(ElementPattern<? extends PsiFile> filePattern) {
		return with(new PatternCondition<T>("inFile") {
			@Override
			public boolean accepts(T t, ProcessingContext context) {
				return filePattern.accepts(t.getContainingFile(), context);
			}
		});
	}

	public static class Capture<T extends PsiElement> extends PsiElementPattern<T, Capture<T>> {
		public Capture(Class<T> aClass) {
			super(aClass);
		}
	}
}
