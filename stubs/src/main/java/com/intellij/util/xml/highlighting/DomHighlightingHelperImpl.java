// Stand-in for the IntelliJ Platform host.
package com.intellij.util.xml.highlighting;

import com.intellij.lang.annotation.HighlightSeverity;
import com.intellij.util.xml.*;
import com.intellij.util.xml.impl.ConvertContextFactory;

import java.util.Collections;
import java.util.List;

public class DomHighlightingHelperImpl extends DomHighlightingHelper {
	@Override
	public List<DomElementProblemDescriptor> checkResolveProblems(GenericDomValue value,
																  DomElementAnnotationHolder holder) {
		// As the host: any converter that gives nothing for a non-empty value is a resolve problem
		Converter converter = value.getConverter();
		String text = value.getStringValue();
		if (text == null || text.isEmpty()) {
			return Collections.emptyList();
		}
		ConvertContext context = ConvertContextFactory.createConvertContext(value);
		if (converter.fromString(text, context) != null) {
			return Collections.emptyList();
		}
		return Collections.singletonList(
				holder.createProblem(value, HighlightSeverity.ERROR, converter.getErrorMessage(text, context)));
	}
}
