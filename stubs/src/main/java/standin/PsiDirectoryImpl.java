// Stand-in for the IntelliJ Platform host.
package standin;

import com.intellij.lang.ASTNode;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.TextRange;
import com.intellij.openapi.util.UserDataHolderBase;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.*;

import javax.swing.Icon;
import java.util.ArrayList;
import java.util.List;

final class PsiDirectoryImpl extends UserDataHolderBase implements PsiDirectory {
	private final ProjectImpl project;
	private final VFile file;

	PsiDirectoryImpl(ProjectImpl project, VFile file) {
		this.project = project;
		this.file = file;
	}

	@Override
	public PsiFile[] getFiles() {
		List<PsiFile> files = new ArrayList<>();
		for (VirtualFile child : file.getChildren()) {
			PsiFile psi = project.file(child);
			// Children that were never registered with the project are skipped, whereas IntelliJ
			// returns a PsiFile for every file in the directory.
			if (psi != null) files.add(psi);
		}
		return files.toArray(new PsiFile[0]);
	}

	@Override
	public PsiDirectory[] getSubdirectories() {
		List<PsiDirectory> directories = new ArrayList<>();
		for (VirtualFile child : file.getChildren()) {
			if (child.isDirectory()) directories.add(project.directory(child));
		}
		return directories.toArray(new PsiDirectory[0]);
	}

	@Override
	public PsiFile findFile(String name) {
		VirtualFile child = file.findChild(name);
		return child == null ? null : project.file(child);
	}

	@Override
	public PsiDirectory findSubdirectory(String name) {
		VirtualFile child = file.findChild(name);
		return child == null || !child.isDirectory() ? null : project.directory(child);
	}

	@Override
	public String getName() {
		return file.getName();
	}

	@Override
	public boolean isDirectory() {
		return true;
	}

	@Override
	public VirtualFile getVirtualFile() {
		return file;
	}

	@Override
	public Project getProject() {
		return project;
	}

	@Override
	public PsiManager getManager() {
		return PsiManager.getInstance(project);
	}

	@Override
	public PsiElement getParent() {
		VirtualFile parent = file.getParent();
		return parent == null ? null : project.directory(parent);
	}

	@Override
	public PsiElement[] getChildren() {
		List<PsiElement> children = new ArrayList<>(List.of(getSubdirectories()));
		children.addAll(List.of(getFiles()));
		return children.toArray(new PsiElement[0]);
	}

	@Override
	public PsiFile getContainingFile() {
		return null;
	}

	@Override
	public String getText() {
		return null;
	}

	@Override
	public TextRange getTextRange() {
		return null;
	}

	@Override
	public int getTextOffset() {
		return -1;
	}

	@Override
	public int getTextLength() {
		return -1;
	}

	@Override
	public ASTNode getNode() {
		return null;
	}

	@Override
	public PsiReference[] getReferences() {
		return new PsiReference[0];
	}

	@Override
	public PsiReference getReference() {
		return null;
	}

	@Override
	public Icon getIcon(int flags) {
		return project.icon(this, flags);
	}

	@Override
	public void accept(PsiElementVisitor visitor) {
		visitor.visitElement(this);
	}

	@Override
	public void acceptChildren(PsiElementVisitor visitor) {
		for (PsiElement child : getChildren()) child.accept(visitor);
	}

	@Override
	public boolean isValid() {
		return file.isDirectory();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof PsiDirectoryImpl && ((PsiDirectoryImpl) o).file.equals(file);
	}

	@Override
	public int hashCode() {
		return file.hashCode();
	}

	@Override
	public String toString() {
		return "PsiDirectory:" + file.getPath();
	}
}
