// Stand-in for the IntelliJ Platform host.
package com.intellij.psi.impl.source.resolve.reference.impl.providers;

import com.intellij.openapi.util.TextRange;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.*;

import java.util.*;

public class FileReference implements PsiPolyVariantReference {
	public static final FileReference[] EMPTY = new FileReference[0];

	private final FileReferenceSet myFileReferenceSet;
	private final TextRange myRange;
	private final int myIndex;
	private final String myText;

	public FileReference(FileReferenceSet fileReferenceSet, TextRange range, int index, String text) {
		myFileReferenceSet = fileReferenceSet;
		myRange = range;
		myIndex = index;
		myText = text;
	}

	public FileReference(FileReference original) {
		this(original.myFileReferenceSet, original.myRange, original.myIndex, original.myText);
	}

	public FileReferenceSet getFileReferenceSet() {
		return myFileReferenceSet;
	}

	public int getIndex() {
		return myIndex;
	}

	public String getText() {
		return myText;
	}

	public String getCanonicalText() {
		return myText;
	}

	public boolean isLast() {
		return myFileReferenceSet.getLastReference() == this;
	}

	public boolean isSoft() {
		return myFileReferenceSet.isSoft();
	}

	@Override
	public PsiElement getElement() {
		return myFileReferenceSet.getElement();
	}

	@Override
	public TextRange getRangeInElement() {
		return myRange;
	}

	@Override
	public PsiFileSystemItem resolve() {
		ResolveResult[] results = multiResolve(false);
		return results.length == 1 ? (PsiFileSystemItem) results[0].getElement() : null;
	}

	@Override
	public ResolveResult[] multiResolve(boolean incompleteCode) {
		// Resolution is recomputed on every call, unlike IntelliJ, which caches it through
		// ResolveCache.
		Map<VirtualFile, PsiFileSystemItem> found = new LinkedHashMap<>();
		for (PsiFileSystemItem context : getContexts()) {
			innerResolveInContext(context, found);
		}
		List<ResolveResult> results = new ArrayList<>();
		for (PsiFileSystemItem item : found.values()) {
			results.add(new FileResolveResult(item));
		}
		return results.toArray(new ResolveResult[0]);
	}

	public Collection<PsiFileSystemItem> getContexts() {
		if (myIndex == 0) {
			return myFileReferenceSet.getDefaultContexts();
		}
		List<PsiFileSystemItem> contexts = new ArrayList<>();
		for (ResolveResult result : myFileReferenceSet.getReference(myIndex - 1).multiResolve(false)) {
			PsiElement element = result.getElement();
			if (element instanceof PsiFileSystemItem && ((PsiFileSystemItem) element).isDirectory()) {
				contexts.add((PsiFileSystemItem) element);
			}
		}
		return contexts;
	}

	private void innerResolveInContext(PsiFileSystemItem context, Map<VirtualFile, PsiFileSystemItem> found) {
		VirtualFile dir = context.getVirtualFile();
		if (dir == null || !dir.isDirectory()) return;
		if (".".equals(myText) || myText.isEmpty() && !myFileReferenceSet.isEndingSlashNotAllowed() && isLast()) {
			found.putIfAbsent(dir, context);
			return;
		}
		// Only a literal child or the parent is looked up, unlike IntelliJ, which also consults
		// FileReferenceHelper extensions.
		VirtualFile target = "..".equals(myText) ? dir.getParent() : findChild(dir, myText);
		if (target == null) return;
		PsiManager psiManager = PsiManager.getInstance(context.getProject());
		PsiFileSystemItem item = target.isDirectory() ? psiManager.findDirectory(target) : psiManager.findFile(target);
		if (item != null) {
			found.putIfAbsent(target, item);
		}
	}

	private VirtualFile findChild(VirtualFile dir, String name) {
		if (name.isEmpty()) return null;
		if (myFileReferenceSet.isCaseSensitive()) {
			return dir.findChild(name);
		}
		VirtualFile[] children = dir.getChildren();
		if (children == null) return null;
		for (VirtualFile child : children) {
			if (name.equalsIgnoreCase(child.getName())) return child;
		}
		return null;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "(" + myText + ")" + myRange;
	}

	private static final class FileResolveResult implements ResolveResult {
		private final PsiFileSystemItem myElement;

		FileResolveResult(PsiFileSystemItem element) {
			myElement = element;
		}

		@Override
		public PsiElement getElement() {
			return myElement;
		}

		public boolean isValidResult() {
			return true;
		}
	}
}
