// Stand-in for the IntelliJ Platform host.
package com.intellij.psi.util;

import com.intellij.psi.*;

public class PropertyUtil {
	public static PsiType getPropertyType(PsiMember member) {
		// Fields give null here, while the platform returns the field's type.
		if (!(member instanceof PsiMethod)) return null;
		PsiMethod method = (PsiMethod) member;
		String name = method.getName();
		PsiParameter[] parameters = method.getParameterList().getParameters();
		if (parameters.length == 0 && name != null
				&& (name.startsWith("get") && name.length() > 3 || name.startsWith("is") && name.length() > 2)) {
			return method.getReturnType();
		}
		if (parameters.length == 1 && name != null && name.startsWith("set") && name.length() > 3) {
			return parameters[0].getType();
		}
		return null;
	}
}
