// Stand-in for the IntelliJ Platform host.
package com.intellij.util.indexing;

import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.search.GlobalSearchScope;

import java.util.*;

public abstract class FileBasedIndex {
	public static FileBasedIndex getInstance() {
		return ApplicationManager.getApplication().getService(FileBasedIndex.class);
	}

	public abstract <K, V> List<V> getValues(ID<K, V> indexId, K dataKey, GlobalSearchScope filter);

	public abstract <K> Collection<K> getAllKeys(ID<K, ?> indexId, Project project);

	public abstract <K, V> Collection<VirtualFile> getContainingFiles(ID<K, V> indexId, K dataKey, GlobalSearchScope filter);

	public abstract <K, V> Map<K, V> getFileData(ID<K, V> indexId, VirtualFile file, Project project);

	@FunctionalInterface
	public interface InputFilter {
		boolean acceptInput(VirtualFile file);
	}
}
