// Stand-in for the IntelliJ Platform host.
package com.intellij.util.indexing;

import com.intellij.openapi.fileTypes.FileType;
import com.intellij.openapi.vfs.VirtualFile;

public class DefaultFileTypeSpecificInputFilter implements FileBasedIndex.InputFilter {
	private final FileType[] fileTypes;

	public DefaultFileTypeSpecificInputFilter(FileType... fileTypes) {
		this.fileTypes = fileTypes;
	}

	@Override
	public boolean acceptInput(VirtualFile file) {
		if (file == null || file.isDirectory()) {
			return false;
		}
		// Compares default extensions, where the platform checks the file's registered file type.
		String name = file.getName();
		int dot = name.lastIndexOf('.');
		if (dot < 0) {
			return false;
		}
		String extension = name.substring(dot + 1);
		for (FileType type : fileTypes) {
			if (extension.equalsIgnoreCase(type.getDefaultExtension())) {
				return true;
			}
		}
		return false;
	}
}
