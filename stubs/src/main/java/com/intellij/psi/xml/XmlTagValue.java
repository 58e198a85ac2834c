// Stand-in for the IntelliJ Platform host.
package com.intellij.psi.xml;

public interface XmlTagValue {
	String getText();

	String getTrimmedText();
}
