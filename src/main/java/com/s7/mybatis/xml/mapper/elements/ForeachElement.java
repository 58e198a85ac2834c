package com.s7.mybatis.xml.mapper.elements;

import com.intellij.util.xml.Attribute;
import com.intellij.util.xml.Convert;
import com.intellij.util.xml.GenericAttributeValue;

/**
 * {@code <foreach item index collection>}: the item is a variable whose value is the collection
 * expression.
 */
public interface ForeachElement extends VariableElement, DynamicContent {

    @Override
    @Attribute("item")
    GenericAttributeValue<String> getVariableAttribute();

    @Override
    @Attribute("collection")
    @Convert(ExpressionReferenceConverter.class)
    GenericAttributeValue<String> getValueAttribute();

    @Attribute("index")
    GenericAttributeValue<String> getIndex();
}
