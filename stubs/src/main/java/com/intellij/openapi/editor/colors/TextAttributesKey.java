// Stand-in for the IntelliJ Platform host.
package com.intellij.openapi.editor.colors;

public final class TextAttributesKey {
	private final String myExternalName;
	private final TextAttributesKey myFallbackAttributeKey;

	private TextAttributesKey(String externalName, TextAttributesKey fallbackAttributeKey) {
		myExternalName = externalName;
		myFallbackAttributeKey = fallbackAttributeKey;
	}

	/**
	 * A new key is made on each call here, while IntelliJ returns one cached key per external
	 * name.
	 */
	public static TextAttributesKey createTextAttributesKey(String externalName) {
		return new TextAttributesKey(externalName, null);
	}

	public static TextAttributesKey createTextAttributesKey(String externalName, TextAttributesKey fallbackAttributeKey) {
		return new TextAttributesKey(externalName, fallbackAttributeKey);
	}

	public String getExternalName() {
		return myExternalName;
	}

	public TextAttributesKey getFallbackAttributeKey() {
		return myFallbackAttributeKey;
	}

	@Override
	public String toString() {
		return myExternalName;
	}
}
