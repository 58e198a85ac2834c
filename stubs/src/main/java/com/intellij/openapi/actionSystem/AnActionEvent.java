// Stand-in for the IntelliJ Platform host.
package com.intellij.openapi.actionSystem;

import java.util.Map;

public class AnActionEvent {
	private final Map<DataKey<?>, Object> data;

	public AnActionEvent(Map<DataKey<?>, Object> data) {
		this.data = data;
	}

	@SuppressWarnings("unchecked")
	public <T> T getData(DataKey<T> key) {
		// This is a plain map lookup here, while IntelliJ asks a data context.
		return (T) data.get(key);
	}
}
