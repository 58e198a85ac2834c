// Stand-in for the IntelliJ Platform host.
package com.intellij.psi;

public interface PsiClass extends PsiMember, PsiNamedElement {
	String getQualifiedName();

	String getName();

	PsiMethod[] getMethods();

	PsiMethod[] getAllMethods();

	PsiMethod[] findMethodsByName(String name, boolean checkBases);

	boolean isInterface();

	PsiClass getSuperClass();

	PsiClassType[] getSuperTypes();
}
