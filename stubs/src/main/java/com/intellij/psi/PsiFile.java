// Stand-in for the IntelliJ Platform host.
package com.intellij.psi;

import com.intellij.openapi.fileTypes.FileType;
import com.intellij.openapi.vfs.VirtualFile;

public interface PsiFile extends PsiFileSystemItem {
	String getName();

	VirtualFile getVirtualFile();

	FileType getFileType();

	PsiElement findElementAt(int offset);

	PsiFile getOriginalFile();
}
