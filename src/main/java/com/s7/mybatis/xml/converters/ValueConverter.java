/*
 * Accepts one fixed string and rejects every other, while offering that string as the only
 * completion variant.
 */
package com.s7.mybatis.xml.converters;

import com.intellij.util.xml.ConvertContext;
import com.intellij.util.xml.ResolvingConverter;

import java.util.Collection;
import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Takes exactly one value, the one it is built with, and offers it as the variant.
 */
public class ValueConverter extends ResolvingConverter<String> {

    private final String value;

    public ValueConverter(String value) {
        this.value = value;
    }

    @Override
    @Nullable
    public String fromString(@Nullable String s, ConvertContext context) {
        // The comparison is exact and case-sensitive, so null, other text, or the value with extra
        // spaces all convert to null.
        return value.equals(s) ? s : null;
    }

    @Override
    @Nullable
    public String toString(@Nullable String s, ConvertContext context) {
        return s;
    }

    @NotNull
    public Collection<? extends String> getVariants(ConvertContext context) {
        return Collections.singletonList(value);
    }
}
