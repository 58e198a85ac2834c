/*
 * Gathers a Spring XML property's values from its array, list and set children and its single
 * value element. Each string is converted through the supplied converter, and only pairs whose
 * converted value and source element both exist are kept.
 */
package com.s7.mybatis.spring.property;

import com.intellij.spring.model.xml.beans.SpringProperty;
import com.intellij.util.xml.Converter;
import com.intellij.util.xml.GenericDomValue;
import com.intellij.util.xml.impl.ConvertContextFactory;

import java.util.stream.Stream;

class PropertyValueCollector<V> {

    private final SpringProperty property;
    private final Converter<V> converter;

    PropertyValueCollector(SpringProperty property, Converter<V> converter) {
        this.property = property;
        this.converter = converter;
    }

    Stream<ResolvedValue<V>> collectValues() {
        // An invalid property yields no values without reading any of its children.
        if (!property.isValid()) {
            return Stream.empty();
        }
        // List-style values come first, then the value element. Entries whose conversion returned
        // null are dropped here.
        return Stream.concat(collectListValues(), collectValueElements())
                     .filter(ResolvedValue::isResolved);
    }

    private Stream<ResolvedValue<V>> collectListValues() {
        return Stream.of(property.getArray(), property.getList(), property.getSet())
                .flatMap(valueContainer -> valueContainer.getValues().stream())
                .map(value -> new ResolvedValue<>(convertValue(value), value));
    }

    private Stream<ResolvedValue<V>> collectValueElements() {
        if (property.getValueElement() == null) {
            return Stream.empty();
        }
        return Stream.of(new ResolvedValue<>(convertValue(property.getValueElement()), property.getValueElement()));
    }

    private V convertValue(GenericDomValue value) {
        // Each conversion gets a context built from its own element.
        return converter.fromString(value.getStringValue(), ConvertContextFactory.createConvertContext(value));
    }
}
