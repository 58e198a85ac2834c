// Stand-in for the IntelliJ Platform host.
package com.intellij.psi;

import com.intellij.lang.Language;
import com.intellij.openapi.project.Project;

public abstract class PsiFileFactory {
	public static PsiFileFactory getInstance(Project project) {
		return project.getService(PsiFileFactory.class);
	}

	public abstract PsiFile createFileFromText(String name, Language language, CharSequence text);
}
