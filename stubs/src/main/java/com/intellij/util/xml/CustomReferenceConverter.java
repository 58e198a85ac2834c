// Stand-in for the IntelliJ Platform host.
package com.intellij.util.xml;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiReference;

public interface CustomReferenceConverter<T> {
	PsiReference[] createReferences(GenericDomValue<T> value, PsiElement element, ConvertContext context);
}
