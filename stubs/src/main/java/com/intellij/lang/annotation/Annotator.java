// Stand-in for the IntelliJ Platform host.
package com.intellij.lang.annotation;

import com.intellij.psi.PsiElement;

public interface Annotator {
	void annotate(PsiElement element, AnnotationHolder holder);
}
