// Stand-in for the IntelliJ Platform host.
package com.intellij.util.xml;

import com.intellij.psi.xml.XmlElement;
import com.intellij.psi.xml.XmlTag;

public interface DomElement {
	XmlTag getXmlTag();

	XmlElement getXmlElement();

	DomElement getParent();

	<T extends DomElement> T getParentOfType(Class<T> requiredClass, boolean strict);

	void acceptChildren(DomElementVisitor visitor);

	void undefine();

	boolean exists();

	boolean isValid();

	DomManager getManager();

	DomFileElement<?> getRoot();
}
