// Stand-in for the IntelliJ Platform host.
package com.intellij.lang;

public class Language {
	private final String myID;

	protected Language(String id) {
		myID = id;
	}

	public String getID() {
		return myID;
	}

	@Override
	public String toString() {
		return "Language: " + myID;
	}
}
