package com.s7.mybatis.spring.property;

import com.intellij.util.xml.GenericDomValue;

/**
 * A property value together with the xml element it was read from.
 * @param <V> the type that the value was resolved into.
 */
class ResolvedValue<V> {

    private final V value;
    private final GenericDomValue<String> element;

    ResolvedValue(V value, GenericDomValue<String> element) {
        this.value = value;
        this.element = element;
    }

    /**
     * @return the converted property value.
     */
    V getValue() {
        return value;
    }

    /**
     * @return the xml element that represents the property value.
     */
    GenericDomValue<String> getElement() {
        return element;
    }

    /**
     * False when conversion returned null or no element was recorded; such values are filtered out
     * before use.
     */
    boolean isResolved() {
        return value != null && element != null;
    }
}
