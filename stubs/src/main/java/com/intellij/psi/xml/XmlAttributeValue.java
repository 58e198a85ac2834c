// Stand-in for the IntelliJ Platform host.
package com.intellij.psi.xml;

import com.intellij.openapi.util.TextRange;

public interface XmlAttributeValue extends XmlElement {
	String getValue();

	TextRange getValueTextRange();
}
