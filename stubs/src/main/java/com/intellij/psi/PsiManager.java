// Stand-in for the IntelliJ Platform host.
package com.intellij.psi;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;

public abstract class PsiManager {
	public static PsiManager getInstance(Project project) {
		return project.getService(PsiManager.class);
	}

	public boolean areElementsEquivalent(PsiElement element1, PsiElement element2) {
		if (element1 == element2) {
			return true;
		}
		// Only equals is tried here, unlike IntelliJ's PsiManager, which also asks each element's
		// isEquivalentTo.
		return element1 != null && element2 != null && element1.equals(element2);
	}

	public abstract PsiFile findFile(VirtualFile file);

	public abstract PsiDirectory findDirectory(VirtualFile file);
}
