// Stand-in for the IntelliJ Platform host.
package standin;

import com.intellij.openapi.vfs.VirtualFile;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

final class VFile extends VirtualFile {
	final Path path;

	VFile(Path path) {
		this.path = path.toAbsolutePath().normalize();
	}

	@Override
	public String getName() {
		Path name = path.getFileName();
		return name == null ? path.toString() : name.toString();
	}

	@Override
	public String getPath() {
		return path.toString().replace('\\', '/');
	}

	@Override
	public VirtualFile getParent() {
		Path parent = path.getParent();
		return parent == null ? null : new VFile(parent);
	}

	@Override
	public VirtualFile[] getChildren() {
		if (!isDirectory()) return new VirtualFile[0];
		// The disk is read on every call, whereas IntelliJ's virtual file system serves a cached
		// snapshot until it is refreshed.
		try (Stream<Path> list = Files.list(path)) {
			return list.sorted().map(VFile::new).toArray(VirtualFile[]::new);
		} catch (IOException e) {
			return new VirtualFile[0];
		}
	}

	@Override
	public boolean isDirectory() {
		return Files.isDirectory(path);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof VFile && ((VFile) o).path.equals(path);
	}

	@Override
	public int hashCode() {
		return path.hashCode();
	}
}
