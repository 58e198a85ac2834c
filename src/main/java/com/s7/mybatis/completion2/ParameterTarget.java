package com.s7.mybatis.completion2;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiParameter;

import com.s7.mybatis.type.TypeInfo;
import com.s7.mybatis.type.TypeInfoFactory;

/**
 * The target of a name that stands for a method parameter, typed by the parameter's type.
 */
public class ParameterTarget implements CompletionTarget {

    private final PsiParameter parameter;

    public ParameterTarget(PsiParameter parameter) {
        this.parameter = parameter;
    }

    @Override
    public PsiElement getElement() {
        return parameter;
    }

    @Override
    public TypeInfo getTypeInfo() {
        return TypeInfoFactory.forType(parameter.getType()).toTypeInfo(false);
    }
}
