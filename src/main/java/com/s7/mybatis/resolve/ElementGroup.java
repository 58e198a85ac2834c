/*
 * Collects mapper references that share one key, wrapping each in a ResultEntry inside an
 * insertion-ordered set, so callers can test for none, exactly one or several matches and read the
 * earliest added.
 */
package com.s7.mybatis.resolve;

import java.util.LinkedHashSet;
import java.util.Set;

import com.s7.mybatis.xml.reference.MapperReference;

class ElementGroup {
    private final Set<ResultEntry> elements = new LinkedHashSet<ResultEntry>();

    void add(MapperReference ref) {
        this.elements.add(new ResultEntry(ref));
    }

    boolean isNotEmpty() {
        return !elements.isEmpty();
    }

    boolean isSingle() {
        return elements.size() == 1;
    }

    ResultEntry getFirst() {
        // Throws NoSuchElementException when the group is empty, so check isNotEmpty first.
        return elements.iterator().next();
    }

    ResultEntry getSingle() {
        // The size check runs only when JVM assertions are enabled; otherwise this behaves exactly
        // like getFirst.
        assert elements.size() == 1;
        return elements.iterator().next();
    }

    Set<ResultEntry> getElements() {
        return elements;
    }
}
