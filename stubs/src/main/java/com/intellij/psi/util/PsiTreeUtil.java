// Stand-in for the IntelliJ Platform host.
package com.intellij.psi.util;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.util.PairProcessor;

public class PsiTreeUtil {
	public static <T extends PsiElement> T getParentOfType(PsiElement element, Class<T> aClass) {
		return getParentOfType(element, aClass, true);
	}

	public static <T extends PsiElement> T getParentOfType(PsiElement element, Class<T> aClass, boolean strict) {
		if (element == null) return null;
		if (strict) {
			if (element instanceof PsiFile) return null;
			element = element.getParent();
		}
		while (element != null && !aClass.isInstance(element)) {
			if (element instanceof PsiFile) return null;
			element = element.getParent();
		}
		return aClass.cast(element);
	}

	public static boolean treeWalkUp(PsiElement entrance, PsiElement maxScope,
									 PairProcessor<? super PsiElement, ? super PsiElement> eachScopeAndLastParent) {
		PsiElement prevParent = null;
		PsiElement scope = entrance;
		while (scope != null) {
			if (!eachScopeAndLastParent.process(scope, prevParent)) return false;
			if (scope == maxScope) break;
			prevParent = scope;
			// Climbs by getParent; IntelliJ's walk climbs by getContext, which can lead from
			// injected text to its host.
			scope = scope.getParent();
		}
		return true;
	}
}
