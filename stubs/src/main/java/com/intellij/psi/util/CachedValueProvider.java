// Stand-in for the IntelliJ Platform host.
package com.intellij.psi.util;

public interface CachedValueProvider<T> {
	Result<T> compute();

	class Result<T> {
		private final T myValue;
		private final Object[] myDependencyItems;

		public Result(T value, Object... dependencies) {
			myValue = value;
			myDependencyItems = dependencies;
		}

		public static <T> Result<T> create(T value, Object... dependencies) {
			return new Result<>(value, dependencies);
		}

		public T getValue() {
			return myValue;
		}

		public Object[] getDependencyItems() {
			return myDependencyItems;
		}
	}
}
