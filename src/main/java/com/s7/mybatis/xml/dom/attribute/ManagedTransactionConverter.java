/*
 * Picks a conversion for a value from a keyed map. The key is read from the type attribute of the
 * value's grandparent element. The map has one entry, which maps the managed-transaction kind to a
 * ValueConverter. getConverter supplies StringConverter.INSTANCE.
 */
package com.s7.mybatis.xml.dom.attribute;

import com.intellij.util.containers.ContainerUtil;
import com.intellij.util.xml.Converter;
import com.intellij.util.xml.GenericDomValue;

import java.util.Optional;

import com.s7.mybatis.resolve.NodeKind;
import com.s7.mybatis.xml.converters.KeyedConverterBase;
import com.s7.mybatis.xml.converters.StringConverter;
import com.s7.mybatis.xml.converters.ValueConverter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ManagedTransactionConverter extends KeyedConverterBase {

    private static final String key;

    static {
        key = "";
    }

    public ManagedTransactionConverter() {
        // Builds an immutable single-entry map, so no other type key has its own converter here.
        super(ContainerUtil.immutableMapBuilder().put(NodeKind.TRANSACTION_MANAGED.getValue(), new ValueConverter(key)).build());
    }


    @Override
    protected Optional<String> getConverterKey(@NotNull GenericDomValue value) {
        // Requires the value to sit two levels below a TypedElement, or the cast throws. A missing
        // type string gives an empty Optional.
        return Optional.ofNullable(((TypedElement) value.getParent().getParent()).getType().getStringValue());
    }

    @Override
    @Nullable
    protected Converter getConverter() {
        return StringConverter.INSTANCE;
    }

}
