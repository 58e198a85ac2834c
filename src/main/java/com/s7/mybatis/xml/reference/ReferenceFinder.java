/*
 * Supplies mapper references as a stream, given a project and a search scope to look in.
 */
package com.s7.mybatis.xml.reference;

import com.intellij.openapi.project.Project;
import com.intellij.psi.search.GlobalSearchScope;

import java.util.stream.Stream;

public interface ReferenceFinder {
    Stream<MapperReference> findReferences(Project project, GlobalSearchScope searchScope);
}
