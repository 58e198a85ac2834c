/*
 * Finds mapper statements and their target elements for a PSI element. Each public entry point
 * turns the element into a PsiContext. It then either reads a StatementIndex cached on that
 * context under CACHE_KEY, or walks every reference from every SourceFactory source.
 * ResolvingIndex wraps the cached index with the context and scope so later lookups can resolve
 * classes.
 */
package com.s7.mybatis.resolve;

import com.google.common.annotations.VisibleForTesting;
import com.intellij.openapi.util.Key;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElement;
import com.intellij.psi.search.GlobalSearchScope;
import com.intellij.psi.util.ParameterizedCachedValue;
import com.intellij.util.Function;
import com.intellij.util.containers.FactoryMap;
import com.s7.mybatis.utils.ClassLookup;
import com.s7.mybatis.xml.reference.MapperReference;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MapperResolver {

    private static final Key<ParameterizedCachedValue<Map<GlobalSearchScope, StatementIndex>, PsiContext>> CACHE_KEY;

    static {
        // the key name is stored masked with a repeating seven-value XOR key
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 87;
                    break;
                case 1:
                    mask = 79;
                    break;
                case 2:
                    mask = 83;
                    break;
                case 3:
                    mask = 8;
                    break;
                case 4:
                    mask = 77;
                    break;
                case 5:
                    mask = 77;
                    break;
                default:
                    mask = 108;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        // Created once when the class loads, so every getIndex call reads and stores the
        // per-context cached value under the same key.
        CACHE_KEY = Key.create(new String(chars).intern());
    }

    @NotNull
    public static StatementIndex getIndex(@NotNull PsiElement element) {
        // Passing null as the scope leaves the choice of scope to context.orAllScope in the
        // private overload.
        return getIndex(PsiContext.forElement(element), null);
    }

    @VisibleForTesting
    @NotNull
    public static ResolvingIndex getResolver(@NotNull PsiElement element) {
        return createResolver(PsiContext.forElement(element), null);
    }

    @NotNull
    public static ResolvingIndex getResolver(@NotNull PsiElement element, @Nullable GlobalSearchScope userScope) {
        return createResolver(PsiContext.forElement(element), userScope);
    }

    public static Set<PsiElement> findElements(@NotNull PsiElement origin, @Nullable GlobalSearchScope scope, @Nullable String name) {
        // A null name returns an empty set at once, without walking any sources.
        if (name == null) return Collections.emptySet();
        // LinkedHashSet keeps targets in the order their references are met and drops repeats of
        // the same element.
        LinkedHashSet<PsiElement> targets = new LinkedHashSet<>();
        PsiContext context = PsiContext.forElement(origin);
        forEachCandidate(context, scope, ref -> {
            PsiClass targetClass = ClassLookup.findClass(context.getProject(), ref.getClassName(), scope);
            String key = ref.getKey(targetClass);
            // Matching ignores case on both sides, so a name of selectUser matches a key of
            // SELECTUSER; references whose key is null are skipped.
            if (key == null || !name.toLowerCase().equals(key.toLowerCase())) return;
            PsiElement target = ref.getTargetElement(targetClass);
            if (target != null) targets.add(target);
        });
        return targets;
    }

    private static ResolvingIndex createResolver(PsiContext context, GlobalSearchScope userScope) {
        return new ResolvingIndex(getIndex(context, userScope), context, userScope);
    }

    private static StatementIndex getIndex(PsiContext context, GlobalSearchScope userScope) {
        // The cached value lives in the context's user data; the first call creates it from
        // MapperCacheProvider and stores it so later calls reuse it.
        ParameterizedCachedValue<Map<GlobalSearchScope, StatementIndex>, PsiContext> value = context.getUserData(CACHE_KEY);
        if (value == null) {
            value = context.createCachedValue(MapperCacheProvider.INSTANCE);
            context.putUserData(CACHE_KEY, value);
        }

        // The cached value is a map from scope to index, read with the scope that
        // context.orAllScope gives for userScope.
        return value.getValue(context).get(context.orAllScope(userScope));
    }

    static void forEachCandidate(PsiContext context, GlobalSearchScope userScope, Consumer<MapperReference> consumer) {
        // Streams each factory's sources for the context, then each source's references within
        // userScope, handing every reference to the consumer in turn.
        SourceFactory.getFactories()
                .flatMap(factory -> factory.toSources(context))
                .flatMap(s -> s.findReferences(context.getProject(), userScope))
                .forEach(consumer);
    }

    static <K,V> FactoryMap<K,V> cachingMap(@NotNull Function<K,V> f) {
        return new FunctionFactoryMap<>(f);
    }
}
