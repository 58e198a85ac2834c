/*
 * Flags a mapper element of a configuration file that sets more than one of its resource, url and
 * class attributes. checkGenericAttribute does nothing unless it is given one of those three
 * attributes on a MapperElement, and then it counts which of the three the tag carries.
 */
package com.s7.mybatis.xml.dom.attribute;

import com.intellij.psi.xml.XmlTag;
import com.intellij.util.xml.DomElement;
import com.intellij.util.xml.GenericAttributeValue;
import com.intellij.util.xml.highlighting.DomElementAnnotationHolder;

import java.util.Arrays;
import java.util.List;

/**
 * Checks an attribute of a configuration element against the attributes beside it: MyBatis takes a
 * mapper from exactly one of its url, resource or class attributes.
 */
public final class GenericAttributeChecker {

    private static final List<String> MAPPER_SOURCES = Arrays.asList("resource", "url", "class");

    private GenericAttributeChecker() {
    }

    public static void checkGenericAttribute(DomElement element, DomElementAnnotationHolder holder) {
        if (!(element instanceof GenericAttributeValue) || !(element.getParent() instanceof MapperElement)) {
            return;
        }
        GenericAttributeValue attributeValue = (GenericAttributeValue) element;
        XmlTag tag = element.getParent().getXmlTag();
        if (tag == null || attributeValue.getXmlAttribute() == null
                || !MAPPER_SOURCES.contains(attributeValue.getXmlAttribute().getName())) {
            return;
        }
        // The count reads the XML tag, not the DOM values, so an attribute with empty text still
        // counts. With both resource and class set, the check fails for either attribute, so each
        // one it is run on gets marked.
        if (MAPPER_SOURCES.stream().filter(name -> tag.getAttribute(name) != null).count() > 1) {
            holder.createProblem(element, "A mapper element may only specify a url, resource or class, but not more than one.");
        }
    }
}
