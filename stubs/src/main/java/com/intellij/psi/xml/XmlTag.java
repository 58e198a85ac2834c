// Stand-in for the IntelliJ Platform host.
package com.intellij.psi.xml;

import com.intellij.psi.PsiNamedElement;

public interface XmlTag extends XmlElement, PsiNamedElement {
	String getName();

	String getLocalName();

	XmlAttribute getAttribute(String qualifiedName);

	String getAttributeValue(String qualifiedName);

	XmlAttribute[] getAttributes();

	XmlTag[] getSubTags();

	XmlTag[] findSubTags(String qualifiedName);

	XmlTag getParentTag();

	XmlTagValue getValue();

	XmlAttribute setAttribute(String qualifiedName, String value);
}
