// Stand-in for the IntelliJ Platform host.
package com.intellij.util.xml;

import com.intellij.psi.xml.XmlFile;
import com.intellij.psi.xml.XmlTag;

public interface DomFileElement<T extends DomElement> extends DomElement {
	T getRootElement();

	XmlFile getFile();

	XmlTag getRootTag();
}
