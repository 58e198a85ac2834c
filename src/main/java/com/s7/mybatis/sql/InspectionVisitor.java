/*
 * Visits PSI elements and, for each QueryElement, appends descriptors for its unresolved
 * references to a list the caller supplies.
 */
package com.s7.mybatis.sql;

import com.intellij.codeInspection.InspectionManager;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.s7.mybatis.expression.psi.QueryElement;

import java.util.ArrayList;

class InspectionVisitor extends PsiElementVisitor {

  final SqlReferenceInspection owner;
  final InspectionManager manager;
  final boolean onTheFly;
  /**
   * This is a raw list owned by the caller. Each problem descriptor is added to it through
   * problems::add.
   */
  final ArrayList problems;

  InspectionVisitor(SqlReferenceInspection owner, InspectionManager manager, boolean onTheFly, ArrayList problems) {
    this.owner = owner;
    this.manager = manager;
    this.onTheFly = onTheFly;
    this.problems = problems;
  }

  @Override
  public void visitElement(PsiElement element) {
    if (element instanceof QueryElement) {
      // onTheFly is passed through so that descriptors are marked for editor highlighting or batch
      // runs.
      UnresolvedReferenceChecker.checkReferences(manager, element, onTheFly, problems::add);
    }
    super.visitElement(element);
  }
}
