// Stand-in for the IntelliJ Platform host.
package com.intellij.psi;

import com.intellij.lang.ASTNode;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.TextRange;
import com.intellij.openapi.util.UserDataHolder;

import javax.swing.Icon;

public interface PsiElement extends UserDataHolder {
	Project getProject();

	PsiManager getManager();

	PsiElement getParent();

	PsiElement[] getChildren();

	PsiFile getContainingFile();

	String getText();

	TextRange getTextRange();

	int getTextOffset();

	int getTextLength();

	ASTNode getNode();

	PsiReference[] getReferences();

	PsiReference getReference();

	Icon getIcon(int flags);

	void accept(PsiElementVisitor visitor);

	void acceptChildren(PsiElementVisitor visitor);

	boolean isValid();
}
