/*
 * Wraps a named mapper element as a completion target. Its navigation element is the value of the
 * element's name attribute, and it carries no type information.
 */
package com.s7.mybatis.lookup;

import com.intellij.psi.PsiElement;
import com.s7.mybatis.completion2.CompletionTarget;
import com.s7.mybatis.type.TypeInfo;
import com.s7.mybatis.xml.mapper.elements.NamedElement;

public class AttributeValueTarget implements CompletionTarget {

  private final NamedElement element;

  AttributeValueTarget(NamedElement element){
    this.element = element;
  }
  @Override
  public PsiElement getElement(){
    return this.element.getNameAttribute().getXmlAttributeValue();
  }

  @Override
  public TypeInfo getTypeInfo() {
    return TypeInfo.NONE;
  }

}
