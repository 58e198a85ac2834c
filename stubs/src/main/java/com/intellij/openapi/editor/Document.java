// Stand-in for the IntelliJ Platform host.
package com.intellij.openapi.editor;

public interface Document {
	String getText();

	void insertString(int offset, CharSequence s);
}
