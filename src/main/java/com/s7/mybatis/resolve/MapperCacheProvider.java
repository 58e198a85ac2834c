/*
 * Builds, per search scope, a StatementIndex from the candidate mapper entries for a PsiContext,
 * grouping entries by key and recording which keys each class name contributed. The per-scope
 * function is wrapped by MapperResolver.cachingMap, and the result is tied to the context's cache
 * dependencies so it is recomputed when they change.
 */
package com.s7.mybatis.resolve;

import com.intellij.psi.PsiClass;
import com.intellij.psi.search.GlobalSearchScope;
import com.intellij.psi.util.CachedValueProvider;
import com.intellij.psi.util.ParameterizedCachedValueProvider;

import com.s7.mybatis.utils.ClassLookup;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.Nullable;

class MapperCacheProvider
implements ParameterizedCachedValueProvider<Map<GlobalSearchScope, StatementIndex>, PsiContext> {

    static final MapperCacheProvider INSTANCE = new MapperCacheProvider();

    private MapperCacheProvider() {
    }

    @Nullable
    @Override
    public CachedValueProvider.Result<Map<GlobalSearchScope, StatementIndex>> compute(PsiContext ctx) {
        // Both maps are created fresh inside the per-scope function, so each scope gets its own
        // index.
        return CachedValueProvider.Result.create(MapperResolver.cachingMap(scope -> {
            final Map<String, ElementGroup> groups = new LinkedHashMap<String, ElementGroup>();
            final Map<String, Set<String>> keysByClass = new LinkedHashMap<String, Set<String>>();

            MapperResolver.forEachCandidate(ctx, scope, entry -> {
                final PsiClass pc = ClassLookup.findClass(ctx.getProject(), entry.getClassName(), scope);
                final String name = entry.getKey(pc);
                // Entries without a key are dropped and appear in neither map.
                if (name == null) {
                    return;
                }
                groups.computeIfAbsent(name, s -> new ElementGroup()).add(entry);
                // Insertion-ordered sets keep each class's keys in discovery order, and a key seen
                // twice for one class is stored once.
                keysByClass.computeIfAbsent(entry.getClassName(), s -> new LinkedHashSet<String>()).add(name);
            });

            return new StatementIndex(groups, keysByClass);
        }), ctx.cacheDependencies());
    }

}
