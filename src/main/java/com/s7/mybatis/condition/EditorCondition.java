package com.s7.mybatis.condition;

import com.intellij.openapi.editor.Editor;
import com.intellij.psi.PsiFile;

import org.jetbrains.annotations.NotNull;

/**
 * A test on the editor and its file, tagged with the kind of condition it implements.
 */
public abstract class EditorCondition {

  private final ConditionType type;

  protected EditorCondition(ConditionType type) {
    this.type = type;
  }

  public ConditionType getType() {
    return type;
  }

  @NotNull
  public abstract Boolean accepts(Editor editor, @NotNull PsiFile file);
}
