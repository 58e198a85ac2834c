package com.s7.mybatis.xml.mapper.elements;

import com.intellij.util.xml.DomElement;

import java.util.Collection;

/**
 * A tag that declares named elements visible inside it.
 */
public interface NamedElementOwner extends DomElement {

    Collection<? extends NamedElement> getNamedElements();
}
