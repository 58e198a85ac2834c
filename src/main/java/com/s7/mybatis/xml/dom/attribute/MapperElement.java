package com.s7.mybatis.xml.dom.attribute;

import com.intellij.util.xml.Attribute;
import com.intellij.util.xml.Convert;
import com.intellij.util.xml.DomElement;
import com.intellij.util.xml.GenericAttributeValue;
import com.s7.mybatis.xml.converters.SuitableFileConverter;

import org.jetbrains.annotations.Nullable;

/**
 * A {@code <mapper resource|class|url>} element of a configuration file: it is found by the mapper file it
 * names (or, without one, by its class), leads to that attribute, and stands for the class it names.
 */
public interface MapperElement extends DomElement {

    /**
     * The mapper file, as a resource path or else a URL.
     */
    @Attribute("resource")
    @Convert(SuitableFileConverter.class)
    GenericAttributeValue<String> getResourceAttribute();

    @Attribute("url")
    GenericAttributeValue<String> getUrlAttribute();

    /**
     * The mapper interface.
     */
    @Nullable
    @Attribute("class")
    GenericAttributeValue<String> getValueAttribute();

    /**
     * @return the attribute that names the mapper: resource, url or class, the first one given.
     */
    default GenericAttributeValue<String> getTargetAttribute() {
        if (getResourceAttribute().getStringValue() != null) return getResourceAttribute();
        if (getUrlAttribute().getStringValue() != null) return getUrlAttribute();
        return getValueAttribute();
    }

    /**
     * @return the name of the mapper, or null when none of its attributes is given.
     */
    default String getReferenceValue() {
        return getTargetAttribute().getStringValue();
    }
}
