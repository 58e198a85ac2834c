// Stand-in for the IntelliJ Platform host.
package com.intellij.lang.annotation;

import com.intellij.psi.PsiElement;

public interface AnnotationHolder {
	Annotation createErrorAnnotation(PsiElement element, String message);
}
