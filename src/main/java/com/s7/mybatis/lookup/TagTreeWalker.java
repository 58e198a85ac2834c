package com.s7.mybatis.lookup;

import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.util.xml.DomElement;
import com.intellij.util.xml.DomUtil;
import com.s7.mybatis.utils.DomElementUtils;

import java.util.function.Function;

/**
 * Walks up from the root's tag through its parents and visits only DOM elements of the given type.
 */
class TagTreeWalker<T extends DomElement> {

  private final Class<T> type;
  private final DomElement root;
  private final boolean includeRoot;

  TagTreeWalker(Class<T> type, DomElement root, boolean includeRoot) {
    this.type = type;
    this.root = root;
    this.includeRoot = includeRoot;
  }

  void walk(Function<T, Boolean> function) {
    // Returning false from the function stops the walk. Tags that do not match never stop it.
    PsiTreeUtil.treeWalkUp(this.root.getXmlTag(), null, (p, c)->{
      DomElement tag = DomUtil.getDomElement(p);
      return this.matches(tag)?function.apply(this.type.cast(tag)):true;
    });
  }

  private boolean matches(DomElement dom){
    // When includeRoot is not set, only tags for which DomElementUtils.isAncestor(dom, root) is
    // true are visited, so the root's own tag is skipped.
    return this.type.isInstance(dom) && (this.includeRoot || DomElementUtils.isAncestor(dom, this.root));
  }
}
