// Stand-in for the IntelliJ Platform host.
package com.intellij.codeInspection;

public enum ProblemHighlightType {
	GENERIC_ERROR_OR_WARNING,
	WARNING,
	ERROR,
	LIKE_UNKNOWN_SYMBOL
}
