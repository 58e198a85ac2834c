// Stand-in for the IntelliJ Platform host.
package com.intellij.util.indexing;

import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.PsiFile;

public interface FileContent {
	PsiFile getPsiFile();

	VirtualFile getFile();

	String getFileName();

	CharSequence getContentAsText();
}
