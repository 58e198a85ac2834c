// Stand-in for the IntelliJ Platform host.
package standin;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.PsiFile;
import com.intellij.psi.search.GlobalSearchScope;
import com.intellij.util.indexing.*;
import com.intellij.util.io.DataExternalizer;

import java.io.*;
import java.util.*;

final class FileBasedIndexImpl extends FileBasedIndex {
	@Override
	public <K, V> List<V> getValues(ID<K, V> indexId, K dataKey, GlobalSearchScope filter) {
		List<V> values = new ArrayList<>();
		for (FileBase file : files(filter)) {
			Map<K, V> data = data(indexId, file);
			if (data.containsKey(dataKey)) values.add(data.get(dataKey));
		}
		return values;
	}

	@Override
	public <K> Collection<K> getAllKeys(ID<K, ?> indexId, Project project) {
		Collection<K> keys = new LinkedHashSet<>();
		for (FileBase file : ((ProjectImpl) project).files.values()) keys.addAll(data(indexId, file).keySet());
		return keys;
	}

	@Override
	public <K, V> Collection<VirtualFile> getContainingFiles(ID<K, V> indexId, K dataKey, GlobalSearchScope filter) {
		List<VirtualFile> found = new ArrayList<>();
		for (FileBase file : files(filter)) {
			if (data(indexId, file).containsKey(dataKey)) found.add(file.getVirtualFile());
		}
		return found;
	}

	@Override
	public <K, V> Map<K, V> getFileData(ID<K, V> indexId, VirtualFile file, Project project) {
		FileBase psi = ((ProjectImpl) project).file(file);
		return psi == null ? Collections.emptyMap() : data(indexId, psi);
	}

	private static List<FileBase> files(GlobalSearchScope scope) {
		List<FileBase> result = new ArrayList<>();
		for (FileBase file : ((ProjectImpl) scope.getProject()).files.values()) {
			if (scope.contains(file.getVirtualFile())) result.add(file);
		}
		return result;
	}

	/**
	 * Runs the indexer afresh on each query instead of reading a stored index as IntelliJ does,
	 * and passes each value through save and read so values look as if loaded from disk.
	 */
	@SuppressWarnings("unchecked")
	private static <K, V> Map<K, V> data(ID<K, ?> indexId, FileBase file) {
		for (Object extension : file.project.plugin.get("fileBasedIndex")) {
			FileBasedIndexExtension<K, V> index = (FileBasedIndexExtension<K, V>) extension;
			if (index.getName() != indexId) continue;
			if (!index.getInputFilter().acceptInput(file.getVirtualFile())) return Collections.emptyMap();
			Map<K, V> stored = new java.util.LinkedHashMap<>();
			for (Map.Entry<K, V> entry : index.getIndexer().map(content(file)).entrySet()) {
				stored.put(entry.getKey(), roundTrip(index.getValueExternalizer(), entry.getValue()));
			}
			return stored;
		}
		throw new IllegalArgumentException("no registered fileBasedIndex named " + indexId);
	}

	static <T> T roundTrip(DataExternalizer<T> externalizer, T value) {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			externalizer.save(new DataOutputStream(bytes), value);
			return externalizer.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	static FileContent content(PsiFile file) {
		return new FileContent() {
			@Override
			public PsiFile getPsiFile() {
				return file;
			}

			@Override
			public VirtualFile getFile() {
				return file.getVirtualFile();
			}

			@Override
			public String getFileName() {
				return file.getName();
			}

			@Override
			public CharSequence getContentAsText() {
				return file.getText();
			}
		};
	}
}
