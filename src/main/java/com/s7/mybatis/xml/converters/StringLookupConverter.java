/*
 * A base for string converters in which every completion entry is built from a LookupItem, so
 * subclasses give only the variant strings.
 */
package com.s7.mybatis.xml.converters;

import com.intellij.codeInsight.lookup.LookupElement;
import com.intellij.util.xml.ResolvingConverter;

import com.s7.mybatis.utils.LookupItem;

import org.jetbrains.annotations.NotNull;

public abstract class StringLookupConverter extends ResolvingConverter.StringConverter {

    @NotNull
    public final LookupElement createStringLookupElement(String s) {
        return new LookupItem(s).toLookupElement();
    }

    @NotNull
    @Override
    public LookupElement createLookupElement(String s) {
        return createStringLookupElement(s);
    }
}
