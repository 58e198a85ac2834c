package com.s7.mybatis.sql;

import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.actionSystem.CommonDataKeys;
import com.intellij.openapi.util.Key;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.PsiFileFactory;
import com.intellij.psi.xml.XmlTag;
import com.intellij.sql.psi.SqlLanguage;
import com.intellij.util.xml.DomElement;
import com.s7.mybatis.utils.DomElementUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Opens the SQL of a mapper element for quick editing. The fragment file is marked with the DOM element
 * it came from, so completion and the SQL conditions inside it still know their mapper element.
 */
public class QuickEditSqlFragmentAction extends AnAction {

  private static final Key<DomElement> FRAGMENT_ELEMENT = Key.create(QuickEditSqlFragmentAction.class.getName());

  @Override
  public void actionPerformed(@NotNull AnActionEvent e) {
    PsiElement element = e.getData(CommonDataKeys.PSI_ELEMENT);
    DomElement dom = element == null ? null : DomElementUtils.getDomElement(element);
    if (dom != null) open(dom);
  }

  /**
   * Leaves the mark on the fragment file opened for the element.
   */
  public static PsiFile open(@NotNull DomElement element) {
    XmlTag tag = element.getXmlTag();
    PsiFile file = PsiFileFactory.getInstance(tag.getProject())
        .createFileFromText(tag.getName() + ".sql", SqlLanguage.INSTANCE, tag.getValue().getText());
    file.putUserData(FRAGMENT_ELEMENT, element);
    return file;
  }

  public static boolean isFragmentFile(@Nullable PsiFile file) {
    return getFragmentDomElement(file) != null;
  }

  @Nullable
  public static DomElement getFragmentDomElement(@Nullable PsiFile file) {
    return file == null ? null : file.getUserData(FRAGMENT_ELEMENT);
  }
}
