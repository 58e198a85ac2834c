// Stand-in for the IntelliJ Platform host.
package com.intellij.openapi.editor;

public interface Editor {
	Document getDocument();

	CaretModel getCaretModel();
}
