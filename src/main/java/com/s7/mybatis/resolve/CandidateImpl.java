package com.s7.mybatis.resolve;

import com.intellij.psi.PsiClass;

/**
 * The candidate of one indexed entry: its name and score, and the class of its type name in the index's scope.
 */
class CandidateImpl implements ResolveCandidate {

    private final ResolvingIndex index;
    private final ResultEntry entry;

    CandidateImpl(ResolvingIndex index, ResultEntry entry) {
        this.index = index;
        this.entry = entry;
    }

    @Override
    public PsiClass getTargetClass() {
        return index.context.findClass(entry.getTypeName(), index.scope);
    }

    @Override
    public String getName() {
        return entry.getName();
    }

    @Override
    public double getScore() {
        return entry.getScore();
    }

    /**
     * @return the name qualified by the entry's namespace, as MyBatis qualifies ids; the name itself without one.
     */
    @Override
    public String mapName(String name) {
        String namespace = entry.getNamespace();
        return namespace == null || namespace.isEmpty() ? name : namespace + "." + name;
    }
}
