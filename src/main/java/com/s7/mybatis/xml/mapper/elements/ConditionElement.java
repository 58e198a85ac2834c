package com.s7.mybatis.xml.mapper.elements;

import com.intellij.util.xml.Attribute;
import com.intellij.util.xml.GenericAttributeValue;

/**
 * {@code <if test>} and {@code <when test>}.
 */
public interface ConditionElement extends DynamicContent {

    @Attribute("test")
    GenericAttributeValue<String> getTest();
}
