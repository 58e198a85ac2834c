// Stand-in for the IntelliJ Platform host.
package com.intellij.openapi.editor;

public interface CaretModel {
	void moveToOffset(int offset);

	int getOffset();
}
