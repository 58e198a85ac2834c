package com.s7.mybatis.xml.index;

import com.intellij.openapi.util.Ref;
import com.intellij.psi.XmlRecursiveElementVisitor;
import com.intellij.psi.xml.XmlTag;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Reads a mapper file: the namespace of its root {@code <mapper>} tag, and for each statement-like child with an id,
 * the offset of its tag by type and id.
 */
class XmlIndexVisitor extends XmlRecursiveElementVisitor {

    private final Ref<String> namespaceRef;
    private final Map<StatementType, Map<String, Set<Integer>>> out;

    XmlIndexVisitor(XmlFileIndexer owner, Ref<String> namespaceRef, HashMap<StatementType, Map<String, Set<Integer>>> out) {
        this.namespaceRef = namespaceRef;
        this.out = out;
    }

    @Override
    public void visitXmlTag(XmlTag tag) {
        XmlTag parent = tag.getParentTag();
        if (parent == null) {
            if (!"mapper".equals(tag.getName())) return;
            String namespace = tag.getAttributeValue("namespace");
            if (namespace != null && !namespace.trim().isEmpty()) namespaceRef.set(namespace);
            super.visitXmlTag(tag);
        } else if (parent.getParentTag() == null) {
            StatementType type = StatementType.forTag(tag.getName());
            String id = tag.getAttributeValue("id");
            if (type != null && id != null) {
                out.computeIfAbsent(type, t -> new HashMap<>()).computeIfAbsent(id, i -> new HashSet<>()).add(tag.getTextOffset());
            }
        }
    }
}
