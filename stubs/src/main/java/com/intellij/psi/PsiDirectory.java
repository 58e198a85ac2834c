// Stand-in for the IntelliJ Platform host.
package com.intellij.psi;

public interface PsiDirectory extends PsiFileSystemItem {
	PsiFile[] getFiles();

	PsiDirectory[] getSubdirectories();

	PsiFile findFile(String name);

	PsiDirectory findSubdirectory(String name);
}
