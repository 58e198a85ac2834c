// Stand-in for the IntelliJ Platform host.
package com.intellij.psi;

public class PsiPrimitiveType extends PsiType {
	private final String name;

	public PsiPrimitiveType(String name) {
		this.name = name;
	}

	@Override
	public String getCanonicalText() {
		return name;
	}

	@Override
	public String getPresentableText() {
		return name;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof PsiPrimitiveType && name.equals(((PsiPrimitiveType) o).name);
	}

	@Override
	public int hashCode() {
		return name.hashCode();
	}
}
