package com.s7.mybatis.sql;

import com.intellij.codeInspection.InspectionManager;
import com.intellij.codeInspection.LocalInspectionTool;
import com.intellij.codeInspection.ProblemDescriptor;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Reports the unresolved references of the query elements in a file.
 */
public class SqlReferenceInspection extends LocalInspectionTool {

  @Override
  public ProblemDescriptor[] checkFile(@NotNull PsiFile file, @NotNull InspectionManager manager, boolean isOnTheFly) {
    ArrayList<ProblemDescriptor> problems = new ArrayList<>();
    visitTree(file, new InspectionVisitor(this, manager, isOnTheFly, problems));
    return problems.toArray(new ProblemDescriptor[0]);
  }

  // The visitor looks at one element at a time; the walk goes down the whole tree.
  private static void visitTree(PsiElement element, InspectionVisitor visitor) {
    element.accept(visitor);
    for (PsiElement child : element.getChildren()) {
      visitTree(child, visitor);
    }
  }
}
