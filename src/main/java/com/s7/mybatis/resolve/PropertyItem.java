/*
 * Exposes a properties-file entry as a PropertyInfo through a soft reference only. Once the entry
 * is collected, the key and value read as empty strings and the key element as null.
 */
package com.s7.mybatis.resolve;

import com.intellij.lang.properties.IProperty;
import com.intellij.psi.PsiElement;
import com.intellij.reference.SoftReference;

import java.util.Optional;

public class PropertyItem implements PropertyInfo {

    private final SoftReference<IProperty> property;

    public PropertyItem(IProperty property) {
        this.property = new SoftReference<>(property);
    }

    @Override
    public String getKey() {
        IProperty value = property.get();
        return value == null ? "" : value.getName();
    }

    @Override
    public String getValue() {
        IProperty value = property.get();
        return value == null ? "" : value.getValue();
    }

    @Override
    public PsiElement getKeyElement() {
        return Optional.ofNullable(property.get()).map(IProperty::getPsiElement).orElse(null);
    }
}
