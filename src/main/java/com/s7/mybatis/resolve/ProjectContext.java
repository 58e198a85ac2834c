/*
 * Search context spanning a whole project. Its modules are all those listed by the project's
 * module manager, and user data is read from and written to the project.
 */
package com.s7.mybatis.resolve;

import com.intellij.openapi.module.Module;
import com.intellij.openapi.module.ModuleManager;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.Key;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Context wrapper to hold project instance.
 */
class ProjectContext extends PsiContext {

	private final Project project;

	private ProjectContext(Project project) {
		this.project = project;
	}

	/**
	 * The marker argument is ignored; PsiContext.forProject passes null and caches the new context
	 * on the project.
	 */
	ProjectContext(Project project, AccessMarker marker) {
		this(project);
	}

	@Override
	public Module[] getModules() {
		return ModuleManager.getInstance(project).getModules();
	}

	@Override
	public Project getProject() {
		return project;
	}

	@Override
	@Nullable
	public <T> T getUserData(@NotNull Key<T> key) {
		return project.getUserData(key);
	}

	@Override
	public <T> void putUserData(@NotNull Key<T> key, @Nullable T value) {
		project.putUserData(key, value);
	}

}
