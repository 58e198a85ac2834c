// Stand-in for the IntelliJ Platform host.
package com.intellij.psi.util;

import com.intellij.openapi.project.Project;

public class CachedValuesManager {
	private static final CachedValuesManager DEFAULT = new CachedValuesManager();

	public static CachedValuesManager getManager(Project project) {
		CachedValuesManager manager = project.getService(CachedValuesManager.class);
		return manager != null ? manager : DEFAULT;
	}

	public <T, P> ParameterizedCachedValue<T, P> createParameterizedCachedValue(ParameterizedCachedValueProvider<T, P> provider,
																			  boolean trackValue) {
		// Recomputes on each call without caching and ignores trackValue and dependencies, unlike
		// the platform.
		return param -> {
			CachedValueProvider.Result<T> result = provider.compute(param);
			return result == null ? null : result.getValue();
		};
	}
}
