// Stand-in for the IntelliJ Platform host.
package com.intellij.psi.xml;

import com.intellij.psi.PsiFile;

public interface XmlFile extends PsiFile, XmlElement {
	XmlTag getRootTag();
}
