// Stand-in for the IntelliJ Platform host.
package com.intellij.codeInsight.intention;

import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiFile;

public abstract class AbstractIntentionAction implements IntentionAction {
	@Override
	public String getFamilyName() {
		return getText();
	}

	@Override
	public boolean isAvailable(Project project, Editor editor, PsiFile file) {
		return true;
	}

	@Override
	public boolean startInWriteAction() {
		return true;
	}
}
