/*
 * Completion item that, once accepted, makes sure an equals sign follows the inserted text, moves
 * the caret past it and schedules completion again.
 */
package com.s7.mybatis.sql;

import com.intellij.codeInsight.AutoPopupController;
import com.intellij.codeInsight.lookup.LookupElementBuilder;
import com.intellij.psi.PsiDocumentManager;
import com.s7.mybatis.utils.LookupItem;

import org.jetbrains.annotations.NotNull;

class AssignLookupItem extends LookupItem {

  AssignLookupItem(@NotNull String lookupString) {
    super(lookupString);
  }

  @Override
  protected LookupElementBuilder decorate(LookupElementBuilder builder) {
    return builder.withInsertHandler((context, item) -> {
      // This offset lies just after the inserted lookup string. For example, start 10 with "id"
      // gives 12, where the '=' is checked.
      int offset = context.getStartOffset() + item.getLookupString().length();
      String text = context.getDocument().getText();
      // The length check keeps charAt in range when the item ends the document. An '=' that is
      // already there is reused, not doubled.
      if (offset >= text.length() || text.charAt(offset) != '=') {
        context.getDocument().insertString(offset, "=");
        // The commit brings the PSI in line with the edited document before the caret move and the
        // auto-popup.
        PsiDocumentManager.getInstance(context.getProject()).commitDocument(context.getDocument());
      }
      context.getEditor().getCaretModel().moveToOffset(offset + 1);
      AutoPopupController.getInstance(context.getProject()).scheduleAutoPopup(context.getEditor());
    });
  }
}
