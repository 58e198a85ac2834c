// Stand-in for the IntelliJ Platform host.
package com.intellij.patterns;

import com.intellij.util.ProcessingContext;

public abstract class PatternCondition<T> {
	private final String myDebugMethodName;

	public PatternCondition(String debugMethodName) {
		myDebugMethodName = debugMethodName;
	}

	public String getDebugMethodName() {
		return myDebugMethodName;
	}

	public abstract boolean accepts(T t, ProcessingContext context);

	@Override
	public String toString() {
		return myDebugMethodName;
	}
}
