// Stand-in for the IntelliJ Platform host.
package com.intellij.psi.search;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.roots.ProjectRootManager;
import com.intellij.openapi.vfs.VirtualFile;

import java.util.Objects;

public abstract class GlobalSearchScope {
	private final Project myProject;

	protected GlobalSearchScope(Project project) {
		myProject = project;
	}

	public Project getProject() {
		return myProject;
	}

	public abstract boolean contains(VirtualFile file);

	public static GlobalSearchScope allScope(Project project) {
		return new ProjectFilesScope(project, false);
	}

	public static GlobalSearchScope projectScope(Project project) {
		return new ProjectFilesScope(project, true);
	}

	private static final class ProjectFilesScope extends GlobalSearchScope {
		private final boolean myContentOnly;

		ProjectFilesScope(Project project, boolean contentOnly) {
			super(project);
			myContentOnly = contentOnly;
		}

		@Override
		public boolean contains(VirtualFile file) {
			// This scope accepts every file, while the platform's all scope covers only project
			// content and libraries; project scope here only checks for a content-root ancestor,
			// not the platform's exclusions.
			if (!myContentOnly) return true;
			ProjectRootManager rootManager = ProjectRootManager.getInstance(getProject());
			if (rootManager == null) return false;
			for (VirtualFile root : rootManager.getContentRoots()) {
				for (VirtualFile f = file; f != null; f = f.getParent()) {
					if (f.equals(root)) return true;
				}
			}
			return false;
		}

		@Override
		public boolean equals(Object o) {
			if (!(o instanceof ProjectFilesScope)) return false;
			ProjectFilesScope other = (ProjectFilesScope) o;
			return myContentOnly == other.myContentOnly && Objects.equals(getProject(), other.getProject());
		}

		@Override
		public int hashCode() {
			return Objects.hashCode(getProject()) * 2 + (myContentOnly ? 1 : 0);
		}

		@Override
		public String toString() {
			return myContentOnly ? "Project scope" : "All scope";
		}
	}
}
