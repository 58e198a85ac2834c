/*
 * Editor condition of type SQL_IDENTIFIER that tests whether the token two characters before the
 * caret is an SQL identifier.
 */
package com.s7.mybatis.sql;

import com.intellij.openapi.editor.Editor;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.sql.psi.SqlTokens;
import com.s7.mybatis.condition.ConditionType;
import com.s7.mybatis.condition.EditorCondition;

import org.jetbrains.annotations.NotNull;

public class SqlIdentifierCondition extends EditorCondition {

  public SqlIdentifierCondition() {
    super(ConditionType.SQL_IDENTIFIER);
  }

  @NotNull
  @Override
  public Boolean accepts(Editor editor, @NotNull PsiFile file) {
    // With the caret at offset 10, the token at offset 8 is tested. A null element counts as no
    // match.
    PsiElement at = file.findElementAt(editor.getCaretModel().getOffset() - 2);
    return at != null && at.getNode().getElementType() == SqlTokens.SQL_IDENT;
  }
}
