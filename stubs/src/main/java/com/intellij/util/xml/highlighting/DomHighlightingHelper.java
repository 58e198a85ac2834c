// Stand-in for the IntelliJ Platform host.
package com.intellij.util.xml.highlighting;

import com.intellij.util.xml.GenericDomValue;

import java.util.List;

/**
 * Only checkResolveProblems exists; the platform helper also checks required values and runs
 * annotators.
 */
public abstract class DomHighlightingHelper {
	public abstract List<DomElementProblemDescriptor> checkResolveProblems(GenericDomValue value,
																		   DomElementAnnotationHolder holder);
}
