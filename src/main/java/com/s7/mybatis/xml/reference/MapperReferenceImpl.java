/*
 * Adapts one mapper element to the MapperReference interface, answering each query from the
 * element's attributes and ignoring the class context passed in.
 */
package com.s7.mybatis.xml.reference;

import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElement;
import com.intellij.util.xml.GenericAttributeValue;
import com.s7.mybatis.xml.dom.attribute.MapperElement;

import org.jetbrains.annotations.Nullable;

class MapperReferenceImpl implements MapperReference {

    private final static String typeName = "".intern();

    private final MapperElement element;

    MapperReferenceImpl(MapperElement element) {
        this.element = element;
    }

    @Override
    public String getTypeName() {
        return typeName;
    }

    @Override
    public @Nullable
    String getKey(@Nullable PsiClass context) {
        // The key is the element's reference value; ElementReferenceFinder only creates instances
        // whose value is non-null.
        return element.getReferenceValue();
    }

    @Override
    public @Nullable
    PsiElement getTargetElement(@Nullable PsiClass context) {
        return element.getTargetAttribute().getXmlAttributeValue();
    }

    @Override
    public @Nullable
    String getClassName() {
        // A missing value attribute yields a null class name rather than an exception.
        GenericAttributeValue attributeValue = element.getValueAttribute();
        return attributeValue == null ? null : attributeValue.getStringValue();
    }
}
