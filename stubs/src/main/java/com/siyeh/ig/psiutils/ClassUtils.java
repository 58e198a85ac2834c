// Stand-in for the IntelliJ Platform host.
package com.siyeh.ig.psiutils;

import com.intellij.psi.PsiPrimitiveType;
import com.intellij.psi.PsiType;

public final class ClassUtils {
	private ClassUtils() {
	}

	public static boolean isPrimitive(PsiType type) {
		return type instanceof PsiPrimitiveType;
	}
}
