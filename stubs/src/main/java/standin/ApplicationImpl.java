// Stand-in for the IntelliJ Platform host.
package standin;

import com.intellij.openapi.application.Application;
import com.intellij.util.indexing.FileBasedIndex;

final class ApplicationImpl implements Application {
	private final FileBasedIndex index = new FileBasedIndexImpl();

	@Override
	public <T> T getService(Class<T> serviceClass) {
		// Only FileBasedIndex is served and any other class gives null, unlike the platform, which
		// returns whatever service is registered.
		return serviceClass == FileBasedIndex.class ? serviceClass.cast(index) : null;
	}

	@Override
	public boolean isUnitTestMode() {
		return Boolean.getBoolean("idea.is.unit.test");
	}
}
