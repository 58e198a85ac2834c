// Stand-in for the IntelliJ Platform host.
package com.intellij.openapi.module;

import com.intellij.openapi.roots.ModuleRootManager;
import com.intellij.openapi.roots.ProjectRootManager;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.*;

import java.util.Arrays;
import java.util.Set;

public class ModuleUtilCore {
	public static Module findModuleForPsiElement(PsiElement element) {
		VirtualFile file;
		if (element instanceof PsiFileSystemItem) {
			file = ((PsiFileSystemItem) element).getVirtualFile();
		} else {
			PsiFile containingFile = element.getContainingFile();
			if (containingFile == null) return null;
			PsiFile originalFile = containingFile.getOriginalFile();
			file = (originalFile != null ? originalFile : containingFile).getVirtualFile();
		}
		if (file == null) return null;
		ProjectRootManager rootManager = ProjectRootManager.getInstance(element.getProject());
		return rootManager == null ? null : rootManager.getFileIndex().getModuleForFile(file);
	}

	/**
	 * Recurses into every module that lists this one as a dependency, whereas IntelliJ recurses
	 * only through exported dependencies and just adds dependents reached through non-exported
	 * ones.
	 */
	public static void collectModulesDependsOn(Module module, Set<Module> result) {
		if (!result.add(module)) return;
		ModuleManager moduleManager = ModuleManager.getInstance(module.getProject());
		if (moduleManager == null) return;
		for (Module other : moduleManager.getModules()) {
			if (Arrays.asList(ModuleRootManager.getInstance(other).getDependencies()).contains(module)) {
				collectModulesDependsOn(other, result);
			}
		}
	}

	public static void getDependencies(Module module, Set<Module> result) {
		if (!result.add(module)) return;
		for (Module dependency : ModuleRootManager.getInstance(module).getDependencies()) {
			getDependencies(dependency, result);
		}
	}
}
