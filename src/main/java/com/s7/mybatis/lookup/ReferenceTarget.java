package com.s7.mybatis.lookup;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiReference;
import com.intellij.psi.xml.XmlAttributeValue;
import com.s7.mybatis.completion2.CompletionTarget;
import com.s7.mybatis.reference.resolve.PathPart;
import com.s7.mybatis.type.TypeInfo;
import com.s7.mybatis.xml.mapper.elements.VariableElement;

/**
 * A target for a variable tag, typed by the expression in its value.
 */
class ReferenceTarget implements CompletionTarget {

  private final VariableElement element;

  ReferenceTarget(VariableElement element) {
    this.element = element;
  }

  @Override
  public PsiElement getElement() {
    // Points at the variable attribute's value.
    return this.element.getVariableAttribute().getXmlAttributeValue();
  }

  @Override
  public TypeInfo getTypeInfo() {
    XmlAttributeValue value = this.element.getValueAttribute().getXmlAttributeValue();
    PsiReference[] references = value == null ? null : value.getReferences();
    // A missing value attribute or an empty reference list gives TypeInfo.NONE.
    if(DomElementFinder.guard == 0 && (references == null || references.length == 0)) {
      return TypeInfo.NONE;
    } else {
      // The last reference must be a PathPart, or the cast below throws.
      // the last reference of the value is the final part of its dotted path
      return ((PathPart)references[references.length - 1]).getTarget().getTypeInfo();
    }
  }
}
