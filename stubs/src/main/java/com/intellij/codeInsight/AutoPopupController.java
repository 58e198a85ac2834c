// Stand-in for the IntelliJ Platform host.
package com.intellij.codeInsight;

import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.project.Project;

public abstract class AutoPopupController {
	public static AutoPopupController getInstance(Project project) {
		return project.getService(AutoPopupController.class);
	}

	public abstract void scheduleAutoPopup(Editor editor);
}
