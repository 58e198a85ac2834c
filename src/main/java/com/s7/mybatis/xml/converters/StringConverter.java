/*
 * Passes text through unchanged both ways, so every string converts to itself and null stays null.
 */
package com.s7.mybatis.xml.converters;

import com.intellij.util.xml.ConvertContext;
import com.intellij.util.xml.Converter;

import org.jetbrains.annotations.Nullable;

/**
 * Takes any string as it is.
 */
public class StringConverter extends Converter<String> {

    /**
     * One shared instance is enough because the converter holds no state.
     */
    public static final StringConverter INSTANCE = new StringConverter();

    @Override
    @Nullable
    public String fromString(@Nullable String s, ConvertContext context) {
        return s;
    }

    @Override
    @Nullable
    public String toString(@Nullable String s, ConvertContext context) {
        return s;
    }
}
