package com.s7.mybatis.xml.mapper.elements;

import com.intellij.util.xml.SubTagList;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

/**
 * A tag holding dynamic SQL: its nested dynamic tags, and the binds among them, which are the
 * named elements it declares.
 */
public interface DynamicContent extends NamedElementOwner {

    @SubTagList("bind")
    List<BindElement> getBinds();

    @SubTagList("if")
    List<ConditionElement> getIfs();

    @SubTagList("choose")
    List<ChooseElement> getChooses();

    @SubTagList("foreach")
    List<ForeachElement> getForeaches();

    @SubTagList("where")
    List<DynamicContent> getWheres();

    @SubTagList("set")
    List<DynamicContent> getSets();

    @SubTagList("trim")
    List<DynamicContent> getTrims();

    @Override
    default Collection<? extends NamedElement> getNamedElements() {
        return getBinds().stream().filter(BindElement::hasVariableName).collect(Collectors.toList());
    }
}
