/*
 * Extends a StatementIndex with the PsiContext and scope needed to turn statement entries into
 * classes and ResolveCandidate objects, sharing the base index's maps.
 */
package com.s7.mybatis.resolve;

import com.intellij.psi.PsiClass;
import com.intellij.psi.search.GlobalSearchScope;

import java.util.Collections;
import java.util.Set;
import java.util.stream.Collectors;

import org.jetbrains.annotations.Nullable;

public class ResolvingIndex extends StatementIndex {

    final PsiContext context;
    final GlobalSearchScope scope;

    ResolvingIndex(StatementIndex baseIndex, PsiContext context, GlobalSearchScope scope) {
        super(baseIndex);
        this.context = context;
        this.scope = scope;
    }

    public PsiClass findClass(String name) {
        ElementGroup elements = findStatement(name);
        // Returns null when the id is unknown or its group is empty; otherwise the first element's
        // type name decides the class, even if the group holds several.
        if (elements == null || !elements.isNotEmpty()) return null;
        String parameterClass = elements.getFirst().getTypeName();
        return context.findClass(parameterClass, scope);
    }

    @Nullable
    public ResolveCandidate findCandidate(String id) {
        ElementGroup elements = findStatement(id);
        // An id shared by several elements is ambiguous, so only a single-element group yields a
        // candidate; any other case gives null.
        if (elements != null && elements.isSingle()) {
            return new CandidateImpl(this, elements.getSingle());
        }
        return null;
    }

    public Set<ResolveCandidate> findCandidates(String id) {
        ElementGroup elements = findStatement(id);
        // An unknown id gives an empty set; otherwise there is one CandidateImpl per element.
        return elements == null ? Collections.emptySet() : elements.getElements().stream().map(s -> new CandidateImpl(this, s)).collect(Collectors.toSet());
    }

}
