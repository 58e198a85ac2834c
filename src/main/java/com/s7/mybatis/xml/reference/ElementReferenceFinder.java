/*
 * Wraps a fixed list of mapper elements as references and ignores the project and search scope.
 * Each element with a non-null reference value becomes one MapperReferenceImpl.
 */
package com.s7.mybatis.xml.reference;

import com.intellij.openapi.project.Project;
import com.intellij.psi.search.GlobalSearchScope;
import com.s7.mybatis.xml.dom.attribute.MapperElement;

import java.util.List;
import java.util.stream.Stream;

public class ElementReferenceFinder implements ReferenceFinder {

    private final List<MapperElement> elements;

    public ElementReferenceFinder(List<MapperElement> elements) {
        this.elements = elements;
    }

    @Override
    public Stream<MapperReference> findReferences(Project project, GlobalSearchScope searchScope) {
        // Elements without a reference value are dropped, so every produced reference has a
        // non-null key.
        return elements.stream()
                .filter(e -> e.getReferenceValue() != null)
                .map(MapperReferenceImpl::new);
    }


}
