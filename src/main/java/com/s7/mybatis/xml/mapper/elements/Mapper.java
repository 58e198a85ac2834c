/*
 * Models the root of a mapper file for the DOM framework. The namespace resolves to a class
 * through NamespaceConverter, and each list getter returns the child tags of one name.
 */
package com.s7.mybatis.xml.mapper.elements;

import com.intellij.psi.PsiClass;
import com.intellij.util.xml.Attribute;
import com.intellij.util.xml.Convert;
import com.intellij.util.xml.DomElement;
import com.intellij.util.xml.GenericAttributeValue;
import com.intellij.util.xml.SubTagList;

import java.util.List;

/**
 * The root {@code <mapper namespace="...">} of a mapper XML file.
 */
public interface Mapper extends DomElement {

    /**
     * The mapper interface named by the namespace.
     */
    @Attribute("namespace")
    @Convert(NamespaceConverter.class)
    GenericAttributeValue<PsiClass> getNamespace();

    /**
     * The four statement kinds share StatementElement, so their ids resolve to methods of the
     * namespace class.
     */
    @SubTagList("select")
    List<StatementElement> getSelects();

    @SubTagList("insert")
    List<StatementElement> getInserts();

    @SubTagList("update")
    List<StatementElement> getUpdates();

    @SubTagList("delete")
    List<StatementElement> getDeletes();

    /**
     * Parameter maps and result maps are read only for their ids.
     */
    @SubTagList("parameterMap")
    List<IdElement> getParameterMaps();

    @SubTagList("resultMap")
    List<IdElement> getResultMaps();

    /**
     * Sql fragments are also dynamic content and named elements of the mapper.
     */
    @SubTagList("sql")
    List<SqlFragment> getSqls();
}
