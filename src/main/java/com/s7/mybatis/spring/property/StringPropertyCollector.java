/*
 * Reads a Spring property's values as plain strings and offers each resolved string as a mapper
 * reference target.
 */
package com.s7.mybatis.spring.property;

import com.intellij.openapi.project.Project;
import com.intellij.psi.search.GlobalSearchScope;
import com.intellij.spring.model.xml.beans.SpringProperty;
import com.s7.mybatis.resolve.PropertyTarget;
import com.s7.mybatis.xml.converters.StringConverter;
import com.s7.mybatis.xml.reference.MapperReference;
import com.s7.mybatis.xml.reference.ReferenceFinder;

import java.util.stream.Stream;

class StringPropertyCollector extends PropertyValueCollector<String> implements ReferenceFinder {

    /**
     * One static converter instance serves every collector.
     */
    private static final StringConverter STRING_CONVERTER = new StringConverter();

    StringPropertyCollector(SpringProperty property) {
        super(property, STRING_CONVERTER);
    }

    @Override
    public Stream<MapperReference> findReferences(Project project, GlobalSearchScope searchScope) {
        // Only values that converted to non-null strings reach this map, and each is wrapped as a
        // PropertyTarget.
        return collectValues().map(rv -> new PropertyTarget(rv.getValue()));
    }
}
