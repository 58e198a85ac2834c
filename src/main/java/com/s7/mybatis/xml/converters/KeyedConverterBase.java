package com.s7.mybatis.xml.converters;

import com.intellij.util.xml.ConvertContext;
import com.intellij.util.xml.Converter;
import com.intellij.util.xml.DomElement;
import com.intellij.util.xml.GenericDomValue;

import java.util.Map;
import java.util.Optional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Converts with the converter its map holds for the key read from the value's context, or with
 * {@link #getConverter()} when there is no key or no converter for it.
 */
public abstract class KeyedConverterBase extends Converter<Object> {

    private final Map<?, ?> converters;

    protected KeyedConverterBase(Map<?, ?> converters) {
        this.converters = converters;
    }

    @Override
    @Nullable
    @SuppressWarnings("unchecked")
    public Object fromString(@Nullable String s, ConvertContext context) {
        Converter converter = findConverter(context);
        return converter == null ? null : converter.fromString(s, context);
    }

    @Override
    @Nullable
    @SuppressWarnings("unchecked")
    public String toString(@Nullable Object value, ConvertContext context) {
        Converter converter = findConverter(context);
        return converter == null ? null : converter.toString(value, context);
    }

    @Override
    public String getErrorMessage(@Nullable String s, ConvertContext context) {
        Converter converter = findConverter(context);
        return converter == null ? super.getErrorMessage(s, context) : converter.getErrorMessage(s, context);
    }

    @Nullable
    private Converter findConverter(ConvertContext context) {
        DomElement element = context.getInvocationElement();
        Object converter = element instanceof GenericDomValue
                ? getConverterKey((GenericDomValue) element).map(converters::get).orElse(null)
                : null;
        return converter instanceof Converter ? (Converter) converter : getConverter();
    }

    /**
     * The key of the converter for this value.
     */
    protected abstract Optional<String> getConverterKey(@NotNull GenericDomValue value);

    /**
     * The converter used when the map has none for the key.
     */
    @Nullable
    protected abstract Converter getConverter();
}
