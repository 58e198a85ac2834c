// Stand-in for the IntelliJ Platform host.
package com.intellij.util;

public class IncorrectOperationException extends RuntimeException {
	public IncorrectOperationException() {
	}

	public IncorrectOperationException(String message) {
		super(message);
	}
}
