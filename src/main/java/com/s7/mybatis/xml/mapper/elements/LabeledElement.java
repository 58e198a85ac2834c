package com.s7.mybatis.xml.mapper.elements;

import com.intellij.util.xml.DomElement;

/**
 * A tag with a label for lookup items.
 */
public interface LabeledElement extends DomElement {

    String getLabel();
}
