package com.s7.mybatis.xml.mapper.elements;

import com.intellij.util.xml.GenericAttributeValue;

/**
 * A tag that binds a variable name to the value of an expression; the variable is visible inside
 * the tag and is labelled by its name.
 */
public interface VariableElement extends LabeledElement {

    GenericAttributeValue<String> getVariableAttribute();

    /**
     * The expression whose value the variable holds.
     */
    GenericAttributeValue<String> getValueAttribute();

    /**
     * The variable name, or an empty string when it is missing.
     */
    default String getVariableName() {
        String name = getVariableAttribute().getStringValue();
        return name == null ? "" : name.trim();
    }

    default boolean hasVariableName() {
        return !getVariableName().isEmpty();
    }

    @Override
    default String getLabel() {
        return getVariableName();
    }
}
