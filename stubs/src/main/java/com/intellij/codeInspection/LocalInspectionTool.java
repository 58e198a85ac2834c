// Stand-in for the IntelliJ Platform host.
package com.intellij.codeInspection;

import com.intellij.psi.PsiFile;

public abstract class LocalInspectionTool {
	public ProblemDescriptor[] checkFile(PsiFile file, InspectionManager manager, boolean isOnTheFly) {
		return null;
	}
}
