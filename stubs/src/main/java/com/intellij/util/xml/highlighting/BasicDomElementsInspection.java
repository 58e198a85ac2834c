// Stand-in for the IntelliJ Platform host.
package com.intellij.util.xml.highlighting;

import com.intellij.codeInspection.*;
import com.intellij.lang.annotation.HighlightSeverity;
import com.intellij.openapi.util.TextRange;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.xml.*;
import com.intellij.util.xml.*;

import java.util.*;

public abstract class BasicDomElementsInspection<T extends DomElement> extends LocalInspectionTool {
	private final List<Class<? extends T>> domClasses = new ArrayList<>();

	@SafeVarargs
	public BasicDomElementsInspection(Class<? extends T> domClass, Class<? extends T>... additionalClasses) {
		domClasses.add(domClass);
		domClasses.addAll(Arrays.asList(additionalClasses));
	}

	protected boolean shouldCheckResolveProblems(GenericDomValue value) {
		return true;
	}

	/**
	 * Unlike the IntelliJ Platform, whose version also runs the registered DOM annotators and then
	 * checks required values, name identity and custom annotations, this stub only checks resolve
	 * problems of GenericDomValue elements, so no problems from those other checks are reported
	 * here.
	 */
	protected void checkDomElement(DomElement element, DomElementAnnotationHolder holder, DomHighlightingHelper helper) {
		if (element instanceof GenericDomValue && shouldCheckResolveProblems((GenericDomValue) element)) {
			helper.checkResolveProblems((GenericDomValue) element, holder);
		}
	}

	@Override
	public ProblemDescriptor[] checkFile(PsiFile file, InspectionManager manager, boolean isOnTheFly) {
		if (!(file instanceof XmlFile)) {
			return null;
		}
		DomFileElement<DomElement> fileElement = DomManager.getDomManager(file.getProject()).getFileElement((XmlFile) file);
		DomElement root = fileElement == null ? null : fileElement.getRootElement();
		if (root == null || domClasses.stream().noneMatch(c -> c.isInstance(root))) {
			return null;
		}
		DomElementAnnotationHolderImpl holder = new DomElementAnnotationHolderImpl();
		checkTree(root, holder, new DomHighlightingHelperImpl());
		List<ProblemDescriptor> descriptors = new ArrayList<>();
		for (DomElementProblemDescriptor problem : holder.getProblems()) {
			ProblemDescriptor descriptor = toProblemDescriptor(problem, manager, isOnTheFly);
			if (descriptor != null) {
				descriptors.add(descriptor);
			}
		}
		return descriptors.isEmpty() ? null : descriptors.toArray(new ProblemDescriptor[0]);
	}

	private void checkTree(DomElement element, DomElementAnnotationHolder holder, DomHighlightingHelper helper) {
		checkDomElement(element, holder, helper);
		element.acceptChildren(child -> checkTree(child, holder, helper));
	}

	private static ProblemDescriptor toProblemDescriptor(DomElementProblemDescriptor problem, InspectionManager manager,
														 boolean isOnTheFly) {
		DomElement domElement = problem.getDomElement();
		PsiElement target = null;
		TextRange range = null;
		if (domElement instanceof GenericAttributeValue) {
			XmlAttributeValue value = ((GenericAttributeValue<?>) domElement).getXmlAttributeValue();
			if (value != null) {
				target = value;
				range = value.getValueTextRange().shiftRight(-value.getTextRange().getStartOffset());
			}
		}
		if (target == null) {
			XmlTag tag = domElement.getXmlTag();
			if (tag == null) {
				return null;
			}
			target = tag;
			String name = tag.getName();
			String text = tag.getText();
			range = name != null && text != null && text.startsWith("<" + name)
					? TextRange.create(1, 1 + name.length())
					: TextRange.create(0, tag.getTextLength());
		}
		return manager.createProblemDescriptor(target, range, problem.getDescriptionTemplate(),
				highlightType(problem.getHighlightSeverity()), isOnTheFly);
	}

	private static ProblemHighlightType highlightType(HighlightSeverity severity) {
		if (severity == HighlightSeverity.ERROR) {
			return ProblemHighlightType.ERROR;
		}
		if (severity == HighlightSeverity.WARNING) {
			return ProblemHighlightType.WARNING;
		}
		return ProblemHighlightType.GENERIC_ERROR_OR_WARNING;
	}
}
