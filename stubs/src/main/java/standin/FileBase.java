// Stand-in for the IntelliJ Platform host.
package standin;

import com.intellij.psi.*;
import com.intellij.openapi.vfs.VirtualFile;

abstract class FileBase extends PsiBase implements PsiFile {
	final ProjectImpl project;
	final VFile virtualFile;
	final String name;
	String text;

	FileBase(ProjectImpl project, VFile virtualFile, String name) {
		this.project = project;
		this.virtualFile = virtualFile;
		this.name = name;
	}

	void setText(String text) {
		for (PsiBase child : children) child.invalidate();
		children.clear();
		this.text = text;
		start = 0;
		end = text.length();
		build();
	}

	abstract void build();

	void replace(int from, int to, String replacement) {
		setText(text.substring(0, from) + replacement + text.substring(to));
	}

	String lineColumn(int offset) {
		int line = 1;
		int lineStart = 0;
		for (int i = 0; i < offset && i < text.length(); i++) {
			if (text.charAt(i) == '\n') {
				line++;
				lineStart = i + 1;
			}
		}
		return line + ":" + (offset - lineStart + 1);
	}

	@Override
	FileBase file() {
		return this;
	}

	@Override
	public PsiElement getParent() {
		return virtualFile == null ? null : project.directory(virtualFile.getParent());
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public VirtualFile getVirtualFile() {
		return virtualFile;
	}

	@Override
	public boolean isDirectory() {
		return false;
	}

	@Override
	public PsiElement findElementAt(int offset) {
		if (offset < 0 || offset >= text.length()) return null;
		PsiBase found = deepestAt(offset);
		return found == this ? null : found;
	}

	@Override
	public PsiFile getOriginalFile() {
		return this;
	}

	@Override
	public void accept(PsiElementVisitor visitor) {
		visitor.visitFile(this);
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + ":" + name;
	}
}
