// Stand-in for the IntelliJ Platform host.
package com.intellij.codeInsight.completion;

import com.intellij.codeInsight.lookup.LookupElement;

import java.util.*;

/**
 * Matching here is a plain case-insensitive prefix test, unlike IntelliJ, whose prefix matcher
 * also accepts camel-hump matches.
 */
public class CompletionResultSet {
	private final String myPrefix;
	private final List<LookupElement> myElements = new ArrayList<>();

	public CompletionResultSet() {
		this("");
	}

	public CompletionResultSet(String prefix) {
		myPrefix = prefix;
	}

	public String getPrefix() {
		return myPrefix;
	}

	public void addElement(LookupElement element) {
		String lookupString = element.getLookupString();
		if (lookupString != null && lookupString.regionMatches(true, 0, myPrefix, 0, myPrefix.length())) {
			myElements.add(element);
		}
	}

	public void addAllElements(Iterable<? extends LookupElement> elements) {
		for (LookupElement element : elements) {
			addElement(element);
		}
	}

	public List<LookupElement> getElements() {
		return Collections.unmodifiableList(myElements);
	}
}
