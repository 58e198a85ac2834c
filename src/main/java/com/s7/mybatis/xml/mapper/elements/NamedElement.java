package com.s7.mybatis.xml.mapper.elements;

import com.intellij.util.xml.DomElement;
import com.intellij.util.xml.GenericAttributeValue;

/**
 * An element declared by a name attribute, looked up by that name.
 */
public interface NamedElement extends DomElement {

    String getElementName();

    GenericAttributeValue<String> getNameAttribute();
}
