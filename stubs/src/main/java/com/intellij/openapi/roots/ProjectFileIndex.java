// Stand-in for the IntelliJ Platform host.
package com.intellij.openapi.roots;

import com.intellij.openapi.module.Module;
import com.intellij.openapi.vfs.VirtualFile;

public interface ProjectFileIndex {
	Module getModuleForFile(VirtualFile file);
}
