// Stand-in for the IntelliJ Platform host.
package com.intellij.util;

import java.util.Arrays;
import java.util.Collection;

public final class ArrayUtil {
	private ArrayUtil() {
	}

	public static <T> T[] append(T[] src, T element) {
		T[] result = Arrays.copyOf(src, src.length + 1);
		result[src.length] = element;
		return result;
	}

	public static Object[] toObjectArray(Collection<?> collection) {
		return collection.toArray(new Object[0]);
	}
}
