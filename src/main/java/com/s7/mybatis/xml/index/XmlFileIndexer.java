/*
 * Builds one XML file's index entries by running XmlIndexVisitor over it; the visitor fills a
 * shared StatementType map and may set a reference.
 */
package com.s7.mybatis.xml.index;

import com.intellij.openapi.util.Ref;
import com.intellij.psi.xml.XmlFile;
import com.intellij.util.containers.ContainerUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

class XmlFileIndexer extends AbstractFileIndexer<StatementType, Map<String, Set<Integer>>> {

    @NotNull
    @Override
    public Map<StatementType, Map<String, Set<Integer>>> indexFile(@NotNull XmlFile file) {
        Ref xmlNamespaceRef = Ref.create();
        HashMap<StatementType, Map<String, Set<Integer>>> map = ContainerUtil.newHashMap();
        file.accept(new XmlIndexVisitor(this, xmlNamespaceRef, map));
        // Returns an empty map when the visitor left the reference unset or collected nothing, so
        // such files add no keys.
        return xmlNamespaceRef.isNull() || map.isEmpty() ? Collections.emptyMap() : map;
    }

}
