// Stand-in for the IntelliJ Platform host.
package com.intellij.openapi.util.text;

public class StringUtil {
	private StringUtil() {
	}

	public static boolean isEmptyOrSpaces(String s) {
		return s == null || s.trim().isEmpty();
	}
}
