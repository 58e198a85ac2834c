package com.s7.mybatis.xml.dom.attribute;

import com.intellij.util.xml.DomFileDescription;

/**
 * MyBatis configuration files: those whose root tag is {@code <configuration>}.
 */
public class ConfigurationDescription extends DomFileDescription<TransactionManagerElement> {

    public ConfigurationDescription() {
        super(TransactionManagerElement.class, "configuration");
    }
}
