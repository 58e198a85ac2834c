/*
 * Serves as its own single reference source, yielding one MapperEntry for every NodeKind constant
 * regardless of the project or search scope it is given.
 */
package com.s7.mybatis.resolve;

import com.intellij.openapi.project.Project;
import com.intellij.psi.search.GlobalSearchScope;

import com.s7.mybatis.xml.reference.MapperReference;
import com.s7.mybatis.xml.reference.ReferenceFinder;

import java.util.stream.Stream;

public class JavaMapperSource implements SourceFactory, ReferenceFinder {

    @Override
    public Stream<ReferenceFinder> toSources(PsiContext psiContext) {
        return Stream.of(this);
    }

    @Override
    public Stream<MapperReference> findReferences(Project project, GlobalSearchScope scope) {
        // Entries follow the enum's declaration order, and a new stream is built on each call.
        return Stream.of(NodeKind.values())
                .map(MapperEntry::new);
    }

}
