package com.s7.mybatis.reference.completion2;

import com.intellij.codeInsight.lookup.LookupElement;
import com.intellij.psi.PsiElement;

import com.s7.mybatis.completion2.CompletionSource;
import com.s7.mybatis.completion2.CompletionTarget;
import com.s7.mybatis.completion2.ParamFilter;
import com.s7.mybatis.type.TypeInfo;
import com.s7.mybatis.utils.LookupItem;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

/**
 * The parameters MyBatis documents as always available in dynamic SQL: {@code _parameter}, the
 * parameter object, and {@code _databaseId}, the id of the current database.
 */
public final class BuiltInParameters implements CompletionSource {

    public static final String PARAMETER = "_parameter";
    public static final String DATABASE_ID = "_databaseId";

    public static final BuiltInParameters INSTANCE = new BuiltInParameters();

    private final Set<String> names =
            Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(PARAMETER, DATABASE_ID)));

    private BuiltInParameters() {
    }

    public boolean contains(String name) {
        return names.contains(name);
    }

    /**
     * A built-in name resolves to a target with no declaring element and no type.
     */
    @NotNull
    @Override
    public CompletionTarget resolve(ParamFilter filter, @NotNull String text) {
        return contains(text) ? new BuiltInTarget() : CompletionTarget.EMPTY;
    }

    @NotNull
    @Override
    public LookupElement[] getVariants(ParamFilter filter) {
        return names.stream()
                .map(name -> new LookupItem(name).toLookupElement())
                .toArray(LookupElement[]::new);
    }

    private static class BuiltInTarget implements CompletionTarget {

        @Override
        public PsiElement getElement() {
            return null;
        }

        @Override
        public TypeInfo getTypeInfo() {
            return TypeInfo.NONE;
        }
    }
}
