// Stand-in for the IntelliJ Platform host.
package com.intellij.lang.annotation;

/**
 * There is no equals or hashCode here, unlike IntelliJ, which compares name and value.
 */
public class HighlightSeverity implements Comparable<HighlightSeverity> {
	public static final HighlightSeverity WARNING = new HighlightSeverity("WARNING", 300);
	public static final HighlightSeverity ERROR = new HighlightSeverity("ERROR", 400);

	private final String myName;
	private final int myVal;

	public HighlightSeverity(String name, int val) {
		myName = name;
		myVal = val;
	}

	public String getName() {
		return myName;
	}

	@Override
	public int compareTo(HighlightSeverity other) {
		return Integer.compare(myVal, other.myVal);
	}

	@Override
	public String toString() {
		return myName;
	}
}
