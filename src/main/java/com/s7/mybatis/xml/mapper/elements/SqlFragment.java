package com.s7.mybatis.xml.mapper.elements;

import com.intellij.util.xml.GenericAttributeValue;

/**
 * {@code <sql id>}: a reusable fragment, a named element of the mapper.
 */
public interface SqlFragment extends IdElement, NamedElement, DynamicContent {

    @Override
    default String getElementName() {
        return getId();
    }

    @Override
    default GenericAttributeValue<String> getNameAttribute() {
        return getIdAttribute();
    }
}
