package com.s7.mybatis.xml.mapper.elements;

import com.intellij.psi.PsiElement;
import com.intellij.psi.xml.XmlTag;
import com.intellij.util.xml.Attribute;
import com.intellij.util.xml.DomElement;
import com.intellij.util.xml.GenericAttributeValue;
import com.s7.mybatis.resolver.Candidate;

import java.util.Collection;
import java.util.Collections;

/**
 * A child of the mapper declared by its {@code id} attribute; its element is its tag.
 */
public interface IdElement extends DomElement, Candidate {

    @Attribute("id")
    GenericAttributeValue<String> getIdAttribute();

    /**
     * The id, or an empty string when it is missing.
     */
    @Override
    default String getId() {
        String id = getIdAttribute().getStringValue();
        return id == null ? "" : id;
    }

    @Override
    default Collection<PsiElement> getElements() {
        XmlTag tag = getXmlTag();
        return tag == null ? Collections.emptyList() : Collections.singletonList(tag);
    }
}
