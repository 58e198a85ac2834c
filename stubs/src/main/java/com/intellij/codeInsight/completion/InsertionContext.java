// Stand-in for the IntelliJ Platform host.
package com.intellij.codeInsight.completion;

import com.intellij.openapi.editor.Document;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.project.Project;

public class InsertionContext {
	private final Project myProject;
	private final Editor myEditor;
	private final int myStartOffset;

	public InsertionContext(Project project, Editor editor, int startOffset) {
		myProject = project;
		myEditor = editor;
		myStartOffset = startOffset;
	}

	/**
	 * The start offset is fixed here, while IntelliJ reads it from an offset map that tracks
	 * edits.
	 */
	public int getStartOffset() {
		return myStartOffset;
	}

	public Document getDocument() {
		return myEditor.getDocument();
	}

	public Project getProject() {
		return myProject;
	}

	public Editor getEditor() {
		return myEditor;
	}
}
