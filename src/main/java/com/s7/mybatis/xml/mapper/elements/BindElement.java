package com.s7.mybatis.xml.mapper.elements;

import com.intellij.util.xml.Attribute;
import com.intellij.util.xml.Convert;
import com.intellij.util.xml.GenericAttributeValue;

/**
 * {@code <bind name value>}: a variable named by {@code name}, also a named element of the tag
 * around it.
 */
public interface BindElement extends VariableElement, NamedElement {

    @Override
    @Attribute("name")
    GenericAttributeValue<String> getNameAttribute();

    @Override
    @Attribute("value")
    @Convert(ExpressionReferenceConverter.class)
    GenericAttributeValue<String> getValueAttribute();

    @Override
    default GenericAttributeValue<String> getVariableAttribute() {
        return getNameAttribute();
    }

    @Override
    default String getElementName() {
        return getVariableName();
    }
}
