// Stand-in for the IntelliJ Platform host.
package com.intellij.lang.injection;

import com.intellij.openapi.project.Project;
import com.intellij.psi.*;

public abstract class InjectedLanguageManager {
	public static InjectedLanguageManager getInstance(Project project) {
		return project.getService(InjectedLanguageManager.class);
	}

	public abstract PsiLanguageInjectionHost getInjectionHost(PsiElement element);

	public abstract PsiFile getTopLevelFile(PsiElement element);
}
