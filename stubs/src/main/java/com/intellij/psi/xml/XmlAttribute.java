// Stand-in for the IntelliJ Platform host.
package com.intellij.psi.xml;

import com.intellij.psi.PsiNamedElement;

public interface XmlAttribute extends XmlElement, PsiNamedElement {
	String getName();

	String getValue();

	XmlAttributeValue getValueElement();

	XmlTag getParent();

	void delete();
}
