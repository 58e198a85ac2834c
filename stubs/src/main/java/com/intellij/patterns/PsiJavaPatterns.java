// Stand-in for the IntelliJ Platform host.
package com.intellij.patterns;

import com.intellij.psi.PsiLiteralExpression;
import com.intellij.util.ProcessingContext;

public class PsiJavaPatterns {
	public static PsiJavaElementPattern.Capture<PsiLiteralExpression> literalExpression(ElementPattern value) {
		return new PsiJavaElementPattern.Capture<>(PsiLiteralExpression.class).with(new PatternCondition<PsiLiteralExpression>("literalExpression") {
			@Override
			public boolean accepts(PsiLiteralExpression literal, ProcessingContext context) {
				// A null pattern accepts every literal here; IntelliJ's version calls the pattern
				// without a null check.
				return value == null || value.accepts(literal.getValue(), context);
			}
		});
	}
}
