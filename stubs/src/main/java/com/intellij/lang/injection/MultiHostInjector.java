// Stand-in for the IntelliJ Platform host.
package com.intellij.lang.injection;

import com.intellij.psi.PsiElement;

import java.util.List;

public interface MultiHostInjector {
	void getLanguagesToInject(MultiHostRegistrar registrar, PsiElement context);

	List<Class<? extends PsiElement>> elementsToInjectIn();
}
