// Stand-in for the IntelliJ Platform host.
package com.intellij.psi;

import com.intellij.openapi.vfs.VirtualFile;

public interface PsiFileSystemItem extends PsiNamedElement {
	String getName();

	boolean isDirectory();

	VirtualFile getVirtualFile();
}
