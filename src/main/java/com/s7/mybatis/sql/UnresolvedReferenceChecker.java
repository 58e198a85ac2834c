/*
 * Reports every reference of a query element that resolves to nothing as an error, handing each
 * descriptor to a consumer the caller supplies.
 */
package com.s7.mybatis.sql;

import com.intellij.codeInsight.daemon.EmptyResolveMessageProvider;
import com.intellij.codeInspection.InspectionManager;
import com.intellij.codeInspection.ProblemDescriptor;
import com.intellij.codeInspection.ProblemHighlightType;
import com.intellij.codeInspection.ProblemsHolder;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiReference;

import java.util.function.Consumer;

final class UnresolvedReferenceChecker {

  static void checkReferences(InspectionManager manager, PsiElement queryElement, boolean onTheFly, Consumer<ProblemDescriptor> action) {
    for (PsiReference ref : queryElement.getReferences()) {
      // Each reference is required to supply its own empty-resolve message, which
      // unresolvedReferenceMessage then turns into the problem text.
      assert ref instanceof EmptyResolveMessageProvider;
      if (ref.resolve() == null) {
        String message = ProblemsHolder.unresolvedReferenceMessage(ref);
        // The highlight uses the reference's own range within the element, so only the unresolved
        // part is marked, not the whole query.
        action.accept(manager.createProblemDescriptor(queryElement, ref.getRangeInElement(), message, ProblemHighlightType.ERROR, onTheFly));
      }
    }
  }
}
