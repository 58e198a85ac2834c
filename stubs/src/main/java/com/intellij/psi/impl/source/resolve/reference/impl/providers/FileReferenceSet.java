// Stand-in for the IntelliJ Platform host.
package com.intellij.psi.impl.source.resolve.reference.impl.providers;

import com.intellij.openapi.fileTypes.FileType;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.roots.ProjectRootManager;
import com.intellij.openapi.util.Condition;
import com.intellij.openapi.util.TextRange;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.*;

import java.util.*;

public class FileReferenceSet {
	private final String myPathString;
	private final PsiElement myElement;
	private final int myStartInElement;
	private final PsiReferenceProvider myProvider;
	private final boolean myCaseSensitive;
	private final boolean myEndingSlashNotAllowed;
	private final FileType[] mySuitableFileTypes;
	private FileReference[] myReferences;

	public FileReferenceSet(String str, PsiElement element, int startInElement, PsiReferenceProvider provider,
							boolean caseSensitive, boolean endingSlashNotAllowed, FileType[] suitableFileTypes) {
		myPathString = str;
		myElement = element;
		myStartInElement = startInElement;
		myProvider = provider;
		myCaseSensitive = caseSensitive;
		myEndingSlashNotAllowed = endingSlashNotAllowed;
		mySuitableFileTypes = suitableFileTypes;
	}

	public PsiElement getElement() {
		return myElement;
	}

	public String getPathString() {
		return myPathString;
	}

	public int getStartInElement() {
		return myStartInElement;
	}

	public PsiReferenceProvider getProvider() {
		return myProvider;
	}

	public boolean isCaseSensitive() {
		return myCaseSensitive;
	}

	public boolean isEndingSlashNotAllowed() {
		return myEndingSlashNotAllowed;
	}

	public FileType[] getSuitableFileTypes() {
		return mySuitableFileTypes;
	}

	public boolean isAbsolutePathReference() {
		return myPathString.startsWith("/");
	}

	protected boolean isSoft() {
		return false;
	}

	protected Condition<PsiFileSystemItem> getReferenceCompletionFilter() {
		return item -> true;
	}

	public FileReference[] getAllReferences() {
		return references().clone();
	}

	public FileReference getReference(int index) {
		return references()[index];
	}

	public FileReference getLastReference() {
		FileReference[] references = references();
		return references.length == 0 ? null : references[references.length - 1];
	}

	protected FileReference createFileReference(TextRange range, int index, String text) {
		return new FileReference(this, range, index, text);
	}

	/**
	 * Contexts are built directly from the containing file's directory and the project content
	 * roots, and are not cached, unlike IntelliJ, which gets them from FileReferenceHelper
	 * extensions.
	 */
	public Collection<PsiFileSystemItem> getDefaultContexts() {
		Map<VirtualFile, PsiFileSystemItem> contexts = new LinkedHashMap<>();
		Project project = myElement.getProject();
		PsiManager psiManager = PsiManager.getInstance(project);
		if (psiManager == null) return new ArrayList<>();
		if (!isAbsolutePathReference()) {
			PsiFile file = myElement.getContainingFile();
			PsiFile originalFile = file == null ? null : file.getOriginalFile();
			VirtualFile virtualFile = originalFile != null ? originalFile.getVirtualFile() : file != null ? file.getVirtualFile() : null;
			addContext(contexts, psiManager, virtualFile == null ? null : virtualFile.getParent());
		}
		ProjectRootManager rootManager = ProjectRootManager.getInstance(project);
		if (rootManager != null) {
			for (VirtualFile root : rootManager.getContentRoots()) {
				addContext(contexts, psiManager, root);
			}
		}
		return new ArrayList<>(contexts.values());
	}

	private static void addContext(Map<VirtualFile, PsiFileSystemItem> contexts, PsiManager psiManager, VirtualFile dir) {
		if (dir == null || !dir.isDirectory() || contexts.containsKey(dir)) return;
		PsiDirectory directory = psiManager.findDirectory(dir);
		if (directory != null) {
			contexts.put(dir, directory);
		}
	}

	private FileReference[] references() {
		// Parsing waits for first use here, while IntelliJ's constructor parses at once.
		if (myReferences == null) {
			myReferences = parse();
		}
		return myReferences;
	}

	private FileReference[] parse() {
		List<FileReference> references = new ArrayList<>();
		String str = myPathString;
		int start = isAbsolutePathReference() ? 1 : 0;
		int index = 0;
		while (true) {
			int slash = str.indexOf('/', start);
			int end = slash < 0 ? str.length() : slash;
			String text = str.substring(start, end);
			if (slash < 0 && text.isEmpty() && index > 0 && myEndingSlashNotAllowed) {
				break;
			}
			references.add(createFileReference(new TextRange(myStartInElement + start, myStartInElement + end), index++, text));
			if (slash < 0) {
				break;
			}
			start = slash + 1;
		}
		return references.toArray(FileReference.EMPTY);
	}
}
