// Stand-in for the IntelliJ Platform host.
package com.intellij.psi;

import com.intellij.openapi.editor.Document;
import com.intellij.openapi.project.Project;

public abstract class PsiDocumentManager {
	public static PsiDocumentManager getInstance(Project project) {
		return project.getService(PsiDocumentManager.class);
	}

	public abstract void commitDocument(Document document);
}
