// Stand-in for the IntelliJ Platform host.
package com.intellij.openapi.vfs;

public abstract class VirtualFile {
	public abstract String getName();

	public abstract String getPath();

	public abstract VirtualFile getParent();

	public abstract VirtualFile[] getChildren();

	public abstract boolean isDirectory();

	public VirtualFile findChild(String name) {
		VirtualFile[] children = getChildren();
		if (children == null) return null;
		for (VirtualFile child : children) {
			// Names must match exactly here, unlike IntelliJ, which compares with nameEquals and
			// so follows the file system's case sensitivity.
			if (name.equals(child.getName())) return child;
		}
		return null;
	}

	@Override
	public String toString() {
		return "VirtualFile: " + getPath();
	}
}
