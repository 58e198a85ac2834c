// Stand-in for the IntelliJ Platform host.
package com.intellij.psi.util;

public interface ParameterizedCachedValue<T, P> {
	T getValue(P param);
}
