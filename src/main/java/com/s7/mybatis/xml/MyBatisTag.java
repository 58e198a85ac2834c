package com.s7.mybatis.xml;

import com.intellij.util.xml.DomElement;

/**
 * The common supertype of the MyBatis DOM tags that tag annotators check.
 */
public interface MyBatisTag extends DomElement {
}
