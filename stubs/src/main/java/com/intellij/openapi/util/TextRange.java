// Stand-in for the IntelliJ Platform host.
package com.intellij.openapi.util;

public class TextRange {
	private final int myStartOffset;
	private final int myEndOffset;

	/**
	 * Offsets are stored unchecked here, unlike IntelliJ's TextRange, whose constructor asserts
	 * that the start is at least 0 and not after the end.
	 */
	public TextRange(int startOffset, int endOffset) {
		myStartOffset = startOffset;
		myEndOffset = endOffset;
	}

	public static TextRange create(int startOffset, int endOffset) {
		return new TextRange(startOffset, endOffset);
	}

	public int getStartOffset() {
		return myStartOffset;
	}

	public int getEndOffset() {
		return myEndOffset;
	}

	public int getLength() {
		return myEndOffset - myStartOffset;
	}

	public boolean isEmpty() {
		return myStartOffset >= myEndOffset;
	}

	public String substring(String str) {
		return str.substring(myStartOffset, myEndOffset);
	}

	public boolean contains(int offset) {
		return myStartOffset <= offset && offset < myEndOffset;
	}

	public boolean contains(TextRange range) {
		return myStartOffset <= range.getStartOffset() && range.getEndOffset() <= myEndOffset;
	}

	public TextRange shiftRight(int delta) {
		return delta == 0 ? this : new TextRange(myStartOffset + delta, myEndOffset + delta);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof TextRange)) return false;
		TextRange range = (TextRange) o;
		return myStartOffset == range.myStartOffset && myEndOffset == range.myEndOffset;
	}

	@Override
	public int hashCode() {
		return myStartOffset + myEndOffset;
	}

	@Override
	public String toString() {
		return "(" + myStartOffset + "," + myEndOffset + ")";
	}
}
