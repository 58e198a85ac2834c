/*
 * Editor condition registered under the SQL_FILE type. Only the file is examined, never the
 * editor.
 */
package com.s7.mybatis.sql;

import com.intellij.openapi.editor.Editor;
import com.intellij.psi.PsiFile;
import com.intellij.psi.impl.source.tree.injected.InjectedLanguageUtil;
import com.intellij.sql.psi.SqlFile;
import com.s7.mybatis.condition.ConditionType;
import com.s7.mybatis.condition.EditorCondition;

import org.jetbrains.annotations.NotNull;

public class SqlFileCondition extends EditorCondition {

  public SqlFileCondition() {
    super(ConditionType.SQL_FILE);

  }

  /**
   * A plain SQL file opened on its own is its own top-level file, so it is rejected unless it is a
   * quick-edit fragment file.
   */
  @NotNull
  @Override
  public Boolean accepts(Editor editor, @NotNull PsiFile file) {
    // SQL fragments being edited, or SQL injected into a non-SQL host file
    return QuickEditSqlFragmentAction.isFragmentFile(file) ||
        (file instanceof SqlFile &&
        !(InjectedLanguageUtil.getTopLevelFile(file) instanceof SqlFile));
  }

}
