// Stand-in for the IntelliJ Platform host.
package com.intellij.lang.ognl;

import com.intellij.lang.Language;

public class OgnlLanguage extends Language {
	public static final OgnlLanguage INSTANCE = new OgnlLanguage();

	private OgnlLanguage() {
		super("OGNL");
	}
}
