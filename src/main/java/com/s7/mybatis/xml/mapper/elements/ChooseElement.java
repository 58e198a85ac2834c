package com.s7.mybatis.xml.mapper.elements;

import com.intellij.util.xml.DomElement;
import com.intellij.util.xml.SubTag;
import com.intellij.util.xml.SubTagList;

import java.util.List;

/**
 * {@code <choose>} with its {@code <when>} branches and {@code <otherwise>}.
 */
public interface ChooseElement extends DomElement {

    @SubTagList("when")
    List<ConditionElement> getWhens();

    @SubTag("otherwise")
    DynamicContent getOtherwise();
}
