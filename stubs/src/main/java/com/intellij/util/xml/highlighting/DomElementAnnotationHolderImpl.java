// Stand-in for the IntelliJ Platform host.
package com.intellij.util.xml.highlighting;

import com.intellij.lang.annotation.HighlightSeverity;
import com.intellij.util.xml.DomElement;

import java.util.*;

public class DomElementAnnotationHolderImpl implements DomElementAnnotationHolder {
	private final List<DomElementProblemDescriptor> problems = new ArrayList<>();

	@Override
	public DomElementProblemDescriptor createProblem(DomElement element, String message) {
		return createProblem(element, HighlightSeverity.ERROR, message);
	}

	@Override
	public DomElementProblemDescriptor createProblem(DomElement element, HighlightSeverity severity, String message) {
		DomElementProblemDescriptor problem = new DomElementProblemDescriptorImpl(element, message, severity);
		problems.add(problem);
		return problem;
	}

	public List<DomElementProblemDescriptor> getProblems() {
		return Collections.unmodifiableList(problems);
	}
}
