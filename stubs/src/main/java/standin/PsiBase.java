// Stand-in for the IntelliJ Platform host.
package standin;

import com.intellij.lang.ASTNode;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.TextRange;
import com.intellij.openapi.util.UserDataHolderBase;
import com.intellij.psi.*;

import javax.swing.Icon;
import java.util.ArrayList;
import java.util.List;

abstract class PsiBase extends UserDataHolderBase implements PsiElement {
	PsiBase parent;
	final List<PsiBase> children = new ArrayList<>();
	int start;
	int end;
	boolean valid = true;

	FileBase file() {
		return parent.file();
	}

	<T extends PsiBase> T add(T child) {
		child.parent = this;
		children.add(child);
		return child;
	}

	<T> List<T> childrenOf(Class<T> type) {
		List<T> result = new ArrayList<>();
		for (PsiBase child : children) {
			if (type.isInstance(child)) result.add(type.cast(child));
		}
		return result;
	}

	PsiBase deepestAt(int offset) {
		for (PsiBase child : children) {
			if (child.start <= offset && offset < child.end) return child.deepestAt(offset);
		}
		return this;
	}

	void invalidate() {
		valid = false;
		for (PsiBase child : children) child.invalidate();
	}

	@Override
	public Project getProject() {
		return file().project;
	}

	@Override
	public PsiManager getManager() {
		return PsiManager.getInstance(getProject());
	}

	@Override
	public PsiElement getParent() {
		return parent;
	}

	@Override
	public PsiElement[] getChildren() {
		return children.toArray(new PsiElement[0]);
	}

	@Override
	public PsiFile getContainingFile() {
		return file();
	}

	@Override
	public String getText() {
		return file().text.substring(start, end);
	}

	@Override
	public TextRange getTextRange() {
		return TextRange.create(start, end);
	}

	@Override
	public int getTextOffset() {
		return start;
	}

	@Override
	public int getTextLength() {
		return end - start;
	}

	@Override
	public ASTNode getNode() {
		// Null for every element here, whereas IntelliJ's parsed PSI elements return their AST
		// node.
		return null;
	}

	@Override
	public PsiReference[] getReferences() {
		return file().project.references(this);
	}

	@Override
	public PsiReference getReference() {
		PsiReference[] references = getReferences();
		return references.length == 0 ? null : references[0];
	}

	@Override
	public Icon getIcon(int flags) {
		return file().project.icon(this, flags);
	}

	@Override
	public void accept(PsiElementVisitor visitor) {
		// Always calls visitElement, so specific callbacks such as JavaElementVisitor.visitClass
		// or visitMethod never fire for these elements, unlike IntelliJ's PSI, which dispatches to
		// them.
		visitor.visitElement(this);
	}

	@Override
	public void acceptChildren(PsiElementVisitor visitor) {
		for (PsiBase child : new ArrayList<>(children)) child.accept(visitor);
	}

	@Override
	public boolean isValid() {
		return valid;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + getTextRange();
	}
}
