// Stand-in for the IntelliJ Platform host.
package com.intellij.openapi.util;

public class ProperTextRange extends TextRange {
	public ProperTextRange(int startOffset, int endOffset) {
		super(startOffset, endOffset);
		assertProperRange(startOffset, endOffset);
	}

	public static void assertProperRange(TextRange range) {
		assertProperRange(range.getStartOffset(), range.getEndOffset());
	}

	private static void assertProperRange(int startOffset, int endOffset) {
		if (startOffset > endOffset || startOffset < 0) {
			throw new IllegalArgumentException("Invalid range specified: (" + startOffset + "," + endOffset + ")");
		}
	}
}
