package com.s7.mybatis.sql;

import com.intellij.patterns.PatternCondition;
import com.intellij.psi.PsiFile;
import com.intellij.sql.psi.SqlFile;
import com.intellij.util.ProcessingContext;

import org.jetbrains.annotations.NotNull;

/**
 * The condition a {@link SqlFilePattern} adds to itself: the file is an SQL file. It carries the pattern's
 * debug name; the owning pattern is only where it is built.
 */
class NamedPatternCondition extends PatternCondition<PsiFile> {

  NamedPatternCondition(SqlFilePattern<?> owner, String name) {
    super(name);
  }

  @Override
  public boolean accepts(@NotNull PsiFile file, ProcessingContext context) {
    return file instanceof SqlFile;
  }
}
