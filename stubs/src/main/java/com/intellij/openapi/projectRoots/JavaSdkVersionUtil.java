// Stand-in for the IntelliJ Platform host.
package com.intellij.openapi.projectRoots;

import com.intellij.psi.PsiElement;

public class JavaSdkVersionUtil {
	public static JavaSdkVersion getJavaSdkVersion(PsiElement element) {
		if (element == null) return null;
		// Reads the version of the JVM running this code and ignores the element beyond its null
		// check, unlike IntelliJ, which uses the SDK of the element's module.
		return JavaSdkVersion.fromVersionString(System.getProperty("java.specification.version"));
	}
}
