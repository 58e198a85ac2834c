/*
 * Search context scoped to one module. It answers with the module's project and stores user data
 * on the module itself. Its module list is the modules that depend on this one together with its
 * dependencies.
 */
package com.s7.mybatis.resolve;

import com.intellij.openapi.module.Module;
import com.intellij.openapi.module.ModuleUtilCore;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.Key;

import java.util.LinkedHashSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Context wrapper to hold module instance.
 */
class ModuleContext extends PsiContext {

	private final Module module;

	private ModuleContext(Module module) {
		this.module = module;
	}

	ModuleContext(Module module, AccessMarker marker) {
		this(module);
	}

	@Override
	public Module[] getModules() {
		LinkedHashSet<Module> moduleSet = new LinkedHashSet<>();
		ModuleUtilCore.collectModulesDependsOn(this.module, moduleSet);

		LinkedHashSet<Module> set = new LinkedHashSet<>();
		ModuleUtilCore.getDependencies(this.module, set);

		// Dependents come first, then dependencies; the linked sets keep that order, and merging
		// drops any module found in both.
		moduleSet.addAll(set);
		return moduleSet.toArray(new Module[moduleSet.size()]);
	}

	@Override
	public Project getProject() {
		return module.getProject();
	}

	@Override
	@Nullable
	public <T> T getUserData(@NotNull Key<T> key) {
		return module.getUserData(key);
	}

	@Override
	public <T> void putUserData(@NotNull Key<T> key, @Nullable T value) {
		module.putUserData(key, value);
	}

}
