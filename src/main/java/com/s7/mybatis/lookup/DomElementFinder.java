/*
 * Maps a PSI element to its DOM element. It first tries the element's own XML DOM, and when that
 * finds nothing it falls back to the SQL fragment opened for quick editing in the element's file.
 * One shared INSTANCE is meant to be used, and a nonzero static guard turns the fallback off.
 */
package com.s7.mybatis.lookup;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.util.xml.DomElement;
import com.s7.mybatis.reference.resolve.ElementFinder;
import com.s7.mybatis.sql.QuickEditSqlFragmentAction;
import com.s7.mybatis.utils.DomElementUtils;

import org.jetbrains.annotations.Nullable;

public class DomElementFinder extends ElementFinder<DomElement> {

  public static final DomElementFinder INSTANCE = new DomElementFinder();
  /**
   * MapperElementResolver, MethodArrayHolder and ReferenceTarget also read this field, so changing
   * it alters their paths as well.
   */
  public static int guard = 0;
  protected DomElementFinder(){}
  @Override
  public DomElement findElement(PsiElement element){
    DomElement found = this.findXmlElement(element);
    // With a nonzero guard, the DOM lookup result is returned as is, even when it is null.
    if (guard != 0) {
      return found;
    }
    // falls back to the SQL fragment opened for quick editing
    return found != null ? found : this.findFragmentElement(element);
  }

  @Nullable
  private DomElement findFragmentElement(PsiElement element){
    // The fragment is found through the PsiFile that contains the element.
    return QuickEditSqlFragmentAction.getFragmentDomElement(PsiTreeUtil.getParentOfType(element, PsiFile.class));
  }

  private DomElement findXmlElement(PsiElement element){
    return DomElementUtils.getDomElement(element);
  }
}
