// Stand-in for the IntelliJ Platform host.
package com.intellij.util.xml.highlighting;

import com.intellij.lang.annotation.HighlightSeverity;
import com.intellij.util.xml.DomElement;

/**
 * Only two createProblem forms exist; the platform interface also has quick-fix and
 * resolve-problem forms.
 */
public interface DomElementAnnotationHolder {
	DomElementProblemDescriptor createProblem(DomElement element, String message);

	DomElementProblemDescriptor createProblem(DomElement element, HighlightSeverity severity, String message);
}
