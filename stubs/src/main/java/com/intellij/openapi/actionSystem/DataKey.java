// Stand-in for the IntelliJ Platform host.
package com.intellij.openapi.actionSystem;

public final class DataKey<T> {
	private final String name;

	private DataKey(String name) {
		this.name = name;
	}

	public static <T> DataKey<T> create(String name) {
		// A new key is made on each call here, while IntelliJ returns one shared key per name.
		return new DataKey<>(name);
	}

	@Override
	public String toString() {
		return name;
	}
}
