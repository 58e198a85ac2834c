// Stand-in for the IntelliJ Platform host.
package com.intellij.codeInsight.completion;

import com.intellij.patterns.ElementPattern;
import com.intellij.psi.PsiElement;
import com.intellij.util.ProcessingContext;

import java.util.ArrayList;
import java.util.List;

public class CompletionContributor {
	private final List<Registration> myRegistrations = new ArrayList<>();

	public final void extend(CompletionType type, ElementPattern<? extends PsiElement> place,
							 CompletionProvider<CompletionParameters> provider) {
		myRegistrations.add(new Registration(type, place, provider));
	}

	/**
	 * Ignores each registration's completion type and never checks whether the result set has
	 * stopped; the platform runs only registrations for the parameters' type and stops early.
	 */
	public void fillCompletionVariants(CompletionParameters parameters, CompletionResultSet result) {
		for (Registration registration : myRegistrations) {
			ProcessingContext context = new ProcessingContext();
			if (registration.place.accepts(parameters.getPosition(), context)) {
				registration.provider.addCompletionVariants(parameters, context, result);
			}
		}
	}

	private static final class Registration {
		final CompletionType type;
		final ElementPattern<? extends PsiElement> place;
		final CompletionProvider<CompletionParameters> provider;

		Registration(CompletionType type, ElementPattern<? extends PsiElement> place,
					 CompletionProvider<CompletionParameters> provider) {
			this.type = type;
			this.place = place;
			this.provider = provider;
		}
	}
}
