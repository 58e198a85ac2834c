package com.s7.mybatis.xml.dom.attribute;

import com.intellij.util.xml.Attribute;
import com.intellij.util.xml.DomElement;
import com.intellij.util.xml.GenericAttributeValue;

/**
 * An element whose type attribute picks how the values below it are converted
 * (see {@link ManagedTransactionConverter}).
 */
public interface TypedElement extends DomElement {

    @Attribute("type")
    GenericAttributeValue<String> getType();
}
