/*
 * Pairs a DOM attribute with a name used in the fix text; the static accessors let TagAnnotator
 * read both fields.
 */
package com.s7.mybatis.xml.validation;

import com.intellij.util.xml.GenericAttributeValue;

public class AttributeProblem {
    private final GenericAttributeValue attribute;
    private final String name;

    public AttributeProblem(GenericAttributeValue attribute, String name) {
        this.attribute = attribute;
        this.name = name;
    }

    /**
     * Only problems whose attribute exists in the XML are reported.
     */
    boolean isAttributePresent() {
        return attribute.exists();
    }

    static String getName(AttributeProblem problem) {
        return problem.name;
    }

    static GenericAttributeValue getAttribute(AttributeProblem problem) {
        return problem.attribute;
    }
}
