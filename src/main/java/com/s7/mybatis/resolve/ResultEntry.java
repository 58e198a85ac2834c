/*
 * Holds the name, namespace, type name and reference type copied from one MapperReference at
 * construction, so later reads do not go back to the reference.
 */
package com.s7.mybatis.resolve;

import com.s7.mybatis.xml.reference.MapperReference;
import com.s7.mybatis.xml.reference.ReferenceType;

class ResultEntry {
    private final String name;
    private final String namespace;
    private final String typeName;
    private final ReferenceType type;
    private final double score;

    ResultEntry(MapperReference ref) {
        this.name = ref.getName();
        this.namespace = ref.getNamespace();
        this.typeName = ref.getTypeName();
        this.type = ref.getType();
        // Every entry built here gets the score Double.MAX_VALUE, whatever the reference.
        this.score = Double.MAX_VALUE;
    }

    String getName() {
        return name;
    }

    String getNamespace() {
        return namespace;
    }

    String getTypeName() {
        return typeName;
    }

    double getScore() {
        return score;
    }

    ReferenceType getType() {
        return type;
    }
}
