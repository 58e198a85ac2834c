/*
 * Maps the configuration file's tags to nested DOM interfaces whose getters the DOM framework
 * backs with the annotated tags and attributes. Conversion is set on the leaf attributes: property
 * names go through ManagedTransactionConverter, alias types through KeyedNameConverter, and
 * handler classes through TypeHandlerConverter, while mapper elements carry their own converters.
 */
package com.s7.mybatis.xml.dom.attribute;

import com.intellij.psi.PsiClass;
import com.intellij.util.xml.Attribute;
import com.intellij.util.xml.Convert;
import com.intellij.util.xml.DomElement;
import com.intellij.util.xml.GenericAttributeValue;
import com.intellij.util.xml.SubTag;
import com.intellij.util.xml.SubTagList;
import com.s7.mybatis.xml.converters.KeyedNameConverter;
import com.s7.mybatis.xml.converters.TypeHandlerConverter;

import java.util.List;

/**
 * The root of a MyBatis configuration file, {@code <configuration>}, as the resolve inspection checks it:
 * the environments with their transaction manager and data source, the type aliases, the type handlers and the mappers.
 */
public interface TransactionManagerElement extends DomElement {

    /**
     * There is a single environments tag, and the list of environment tags sits one level below
     * it.
     */
    @SubTag("environments")
    Environments getEnvironments();

    @SubTag("typeAliases")
    TypeAliases getTypeAliases();

    @SubTag("typeHandlers")
    TypeHandlers getTypeHandlers();

    @SubTag("mappers")
    Mappers getMappers();

    interface Environments extends DomElement {

        @SubTagList("environment")
        List<Environment> getEnvironments();
    }

    interface Environment extends DomElement {

        @SubTag("transactionManager")
        TransactionManager getTransactionManager();

        /**
         * The data source is typed like the transaction manager, but it has no property list here.
         */
        @SubTag("dataSource")
        TypedElement getDataSource();
    }

    /**
     * Its type picks the converter of its property names.
     */
    interface TransactionManager extends TypedElement {

        @SubTagList("property")
        List<Property> getProperties();
    }

    interface Property extends DomElement {

        @Attribute("name")
        @Convert(ManagedTransactionConverter.class)
        GenericAttributeValue<Object> getName();
    }

    interface TypeAliases extends DomElement {

        @SubTagList("typeAlias")
        List<TypeAlias> getTypeAliases();
    }

    interface TypeAlias extends DomElement {

        @Attribute("type")
        @Convert(KeyedNameConverter.class)
        GenericAttributeValue<PsiClass> getType();

        @Attribute("alias")
        GenericAttributeValue<String> getAlias();
    }

    interface TypeHandlers extends DomElement {

        @SubTagList("typeHandler")
        List<TypeHandler> getTypeHandlers();
    }

    interface TypeHandler extends DomElement {

        @Attribute("handler")
        @Convert(TypeHandlerConverter.class)
        GenericAttributeValue<PsiClass> getHandler();
    }

    interface Mappers extends DomElement {

        /**
         * Each entry is a MapperElement, which names its target by resource, url or class.
         */
        @SubTagList("mapper")
        List<MapperElement> getMappers();
    }
}
