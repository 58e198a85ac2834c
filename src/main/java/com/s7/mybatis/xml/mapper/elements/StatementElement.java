package com.s7.mybatis.xml.mapper.elements;

import com.intellij.psi.PsiMethod;
import com.intellij.util.xml.Attribute;
import com.intellij.util.xml.Convert;
import com.intellij.util.xml.GenericAttributeValue;
import com.s7.mybatis.xml.MyBatisTag;

import java.util.List;

/**
 * {@code <select|insert|update|delete id>}: a named element of the mapper, resolved to the methods
 * its id names in the namespace class.
 */
public interface StatementElement extends IdElement, NamedElement, DynamicContent, MyBatisTag {

    @Attribute("resultMap")
    GenericAttributeValue<String> getResultMap();

    /**
     * The methods named by the id; the value is null when there is no id.
     */
    @Attribute("id")
    @Convert(StatementMethodsConverter.class)
    GenericAttributeValue<List<PsiMethod>> getMethods();

    @Override
    default String getElementName() {
        return getId();
    }

    @Override
    default GenericAttributeValue<String> getNameAttribute() {
        return getIdAttribute();
    }
}
