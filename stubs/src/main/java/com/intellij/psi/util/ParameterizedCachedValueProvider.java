// Stand-in for the IntelliJ Platform host.
package com.intellij.psi.util;

public interface ParameterizedCachedValueProvider<T, P> {
	CachedValueProvider.Result<T> compute(P param);
}
