// Stand-in for the IntelliJ Platform host.
package com.intellij.codeInsight.completion;

public enum CompletionType {
	BASIC,
	SMART
}
