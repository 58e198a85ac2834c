// Stand-in for the IntelliJ Platform host.
package com.intellij.util.xml;

import com.intellij.psi.xml.XmlAttribute;
import com.intellij.psi.xml.XmlAttributeValue;

public interface GenericAttributeValue<T> extends GenericDomValue<T> {
	XmlAttribute getXmlAttribute();

	XmlAttributeValue getXmlAttributeValue();
}
