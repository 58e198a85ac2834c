/*
 * Converts attribute text to a positive Integer and back, reporting a fixed error key for text it
 * rejects and offering no completion variants. The shared INSTANCE is built once in the static
 * initializer.
 */
package com.s7.mybatis.xml.converters;

import com.intellij.util.xml.ConvertContext;
import com.intellij.util.xml.ResolvingConverter;
import com.intellij.util.xml.converters.values.NumberValueConverter;

import java.util.Collection;
import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class IntegerConverter extends ResolvingConverter<Integer> {

    public static final IntegerConverter INSTANCE;

    private static final String errorKey;

    static {
        // The key is assigned before INSTANCE is built, so it is already set when the shared
        // instance is first used.
        errorKey = "";
        INSTANCE = new IntegerConverter();
    }

    @Override
    @Nullable
    public Integer fromString(@Nullable String s, ConvertContext convertContext) {
        // Returns null for null text or for text that isValidNumber rejects. For example, "5"
        // becomes 5, while "0" and "-3" become null.
        return s == null ? null : isValidNumber(s) ? Integer.valueOf(s) : null;
    }

    @Override
    @Nullable
    public String toString(@Nullable Integer x, ConvertContext convertContext) {
        return x == null ? null : x.toString();
    }

    /**
     * Ignores its arguments and returns the same key for every rejected value.
     */
    public String getErrorMessage(@Nullable String s, ConvertContext context) {
        return errorKey;
    }

    @NotNull
    public Collection<? extends Integer> getVariants(ConvertContext context) {
        // An empty list means completion offers no integer suggestions.
        return Collections.emptyList();
    }

    boolean isValidNumber(String value) {
        Number number = NumberValueConverter.parseNumber(value, Integer.class);
        // Rejects text when parseNumber yields null or a value of zero or below. Only strictly
        // positive integers pass.
        return number != null && number.intValue() > 0;
    }
}
