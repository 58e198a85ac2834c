// Stand-in for the IntelliJ Platform host.
package com.intellij.util.xml.highlighting;

import com.intellij.lang.annotation.HighlightSeverity;
import com.intellij.util.xml.DomElement;

public class DomElementProblemDescriptorImpl implements DomElementProblemDescriptor {
	private final DomElement domElement;
	private final String message;
	private final HighlightSeverity severity;

	public DomElementProblemDescriptorImpl(DomElement domElement, String message, HighlightSeverity severity) {
		this.domElement = domElement;
		this.message = message;
		this.severity = severity;
	}

	@Override
	public DomElement getDomElement() {
		return domElement;
	}

	@Override
	public String getDescriptionTemplate() {
		return message;
	}

	@Override
	public HighlightSeverity getHighlightSeverity() {
		return severity;
	}

	@Override
	public String toString() {
		return severity + ": " + message;
	}
}
