// Stand-in for the IntelliJ Platform host.
package com.intellij.psi;

import com.intellij.patterns.ElementPattern;
import com.intellij.util.ProcessingContext;

import java.util.*;

public class PsiReferenceRegistrar {
	private final List<ElementPattern<? extends PsiElement>> patterns = new ArrayList<>();
	private final List<PsiReferenceProvider> providers = new ArrayList<>();

	public void registerReferenceProvider(ElementPattern<? extends PsiElement> pattern, PsiReferenceProvider provider) {
		patterns.add(pattern);
		providers.add(provider);
	}

	/**
	 * IntelliJ's registrar only registers; this lookup, which asks providers in registration order
	 * with no priorities, exists only in this stub.
	 */
	public List<PsiReference> getReferences(PsiElement element) {
		List<PsiReference> references = new ArrayList<>();
		for (int i = 0; i < patterns.size(); i++) {
			ProcessingContext context = new ProcessingContext();
			if (patterns.get(i).accepts(element, context)) {
				PsiReference[] provided = providers.get(i).getReferencesByElement(element, context);
				if (provided != null) references.addAll(Arrays.asList(provided));
			}
		}
		return references;
	}
}
