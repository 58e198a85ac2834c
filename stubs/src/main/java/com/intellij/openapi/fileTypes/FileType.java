// Stand-in for the IntelliJ Platform host.
package com.intellij.openapi.fileTypes;

public interface FileType {
	String getName();

	String getDefaultExtension();
}
