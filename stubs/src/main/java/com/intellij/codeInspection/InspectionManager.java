// Stand-in for the IntelliJ Platform host.
package com.intellij.codeInspection;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.TextRange;
import com.intellij.psi.PsiElement;

public class InspectionManager {
	private final Project myProject;

	public InspectionManager(Project project) {
		myProject = project;
	}

	public static InspectionManager getInstance(Project project) {
		InspectionManager manager = project.getService(InspectionManager.class);
		// A fresh manager is built here when no service is registered, while IntelliJ returns the
		// project service.
		return manager != null ? manager : new InspectionManager(project);
	}

	public Project getProject() {
		return myProject;
	}

	public ProblemDescriptor createProblemDescriptor(PsiElement psiElement, TextRange rangeInElement, String descriptionTemplate,
													 ProblemHighlightType highlightType, boolean onTheFly) {
		return new ProblemDescriptorBase(psiElement, rangeInElement, descriptionTemplate, highlightType, onTheFly);
	}
}
