package com.s7.mybatis.completion2;

import com.intellij.psi.PsiParameter;

import com.s7.mybatis.type.TypeInfo;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The single parameter of a method when its type is one MyBatis wraps under fixed names: an array
 * is passed as {@code array}, a collection as {@code collection} and a list also as {@code list}.
 * The declared name is offered too where it is available.
 */
public class TypeMatch extends AbstractParamCompletionProvider {

    private final TypeInfo typeInfo;

    public TypeMatch(PsiParameter parameter, TypeInfo typeInfo) {
        super(parameter);
        this.typeInfo = typeInfo;
    }

    public boolean isMatched() {
        return typeInfo.isArray() || typeInfo.isCollection();
    }

    @Override
    Set<String> getNames(ParamFilter filter) {
        Set<String> names = new LinkedHashSet<>();
        if (typeInfo.isArray()) {
            names.add("array");
        }
        if (typeInfo.isCollection()) {
            names.add("collection");
        }
        if (typeInfo.isList()) {
            names.add("list");
        }
        String name = parameter.getName();
        if (isMatched() && name != null && !name.isEmpty()
                && (filter == null || filter.accepts(parameter) || filter.isLenient())) {
            names.add(name);
        }
        return names;
    }
}
