/*
 * Maps statement ids to element groups and qualified class names to method names. Lookups try the
 * exact id first and fall back to a case-insensitive match through an upper-case index built
 * lazily on the first miss.
 */
package com.s7.mybatis.resolve;

import com.intellij.psi.PsiClass;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class StatementIndex {

    private final Map<String, ElementGroup> statements;
    private final Map<String, Set<String>> classMethods;
    private Map<String, String> upperCaseIndex;

    StatementIndex(StatementIndex basedOn) {
        // Shares the base index's maps rather than copying entries, so both indexes see the same
        // statements and methods.
        this(basedOn.statements, basedOn.classMethods);
    }

    StatementIndex(Map<String, ElementGroup> statements, Map<String, Set<String>> classMethods) {
        this.statements = Collections.unmodifiableMap(statements);
        this.classMethods = classMethods;
    }

    public Collection<String> getStatementIds() {
        return statements.keySet();
    }

    public boolean hasStatement(String name) {
        ElementGroup elements = findStatement(name);
        return elements != null && elements.isNotEmpty();
    }

    public Set<String> getMethodNames(@NotNull PsiClass pc) {
        // Keyed by qualified class name; a class with no entry gets an empty set.
        return classMethods.getOrDefault(pc.getQualifiedName(), Collections.emptySet());
    }

    boolean hasMethods(@NotNull PsiClass pc) {
        return !getMethodNames(pc).isEmpty();
    }

    @Nullable
    ElementGroup findStatement(@Nullable String name) {
        if (name == null) return null;
        ElementGroup result = statements.get(name);
        // Example: an exact miss on selectuser falls back to the upper-case index, which maps
        // SELECTUSER to the stored id selectUser.
        return result == null ? findByUpperCase(name) : result;
    }

    private ElementGroup findByUpperCase(String name) {
        buildUpperCaseIndex();
        String realName = upperCaseIndex.get(name.toUpperCase());
        return statements.get(realName);
    }

    private synchronized void buildUpperCaseIndex() {
        // Built at most once per index; synchronized so concurrent first misses do not build it
        // twice.
        if (upperCaseIndex != null) return;
        // Ids that differ only in case, such as getUser and GETUSER, collide on one key, and the
        // merge keeps whichever the key set yields first.
        upperCaseIndex = getStatementIds().stream().collect(Collectors.toMap(String::toUpperCase, s -> s, (s1, s2) -> s1));
    }
}
