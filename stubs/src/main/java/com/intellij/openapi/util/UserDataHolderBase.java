// Stand-in for the IntelliJ Platform host.
package com.intellij.openapi.util;

import java.util.HashMap;
import java.util.Map;

public class UserDataHolderBase implements UserDataHolder {
	private final Map<Key<?>, Object> userData = new HashMap<>();

	@Override
	@SuppressWarnings("unchecked")
	public <T> T getUserData(Key<T> key) {
		synchronized (userData) {
			return (T) userData.get(key);
		}
	}

	@Override
	public <T> void putUserData(Key<T> key, T value) {
		synchronized (userData) {
			if (value == null) {
				userData.remove(key);
			} else {
				userData.put(key, value);
			}
		}
	}
}
