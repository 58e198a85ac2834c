// Stand-in for the IntelliJ Platform host.
package com.intellij.ide;

import com.intellij.psi.PsiElement;

import javax.swing.Icon;

public abstract class IconProvider {
	public abstract Icon getIcon(PsiElement element, int flags);
}
