// Stand-in for the IntelliJ Platform host.
package com.intellij.util.xml.highlighting;

import com.intellij.lang.annotation.HighlightSeverity;
import com.intellij.util.xml.DomElement;

public interface DomElementProblemDescriptor {
	DomElement getDomElement();

	String getDescriptionTemplate();

	HighlightSeverity getHighlightSeverity();
}
