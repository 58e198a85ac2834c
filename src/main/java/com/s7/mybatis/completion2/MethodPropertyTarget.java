/*
 * Makes a completion target for a getter or setter method. The method is the target element, and
 * the type comes from the property it accesses.
 */
package com.s7.mybatis.completion2;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiMethod;
import com.intellij.psi.util.PropertyUtil;

import com.s7.mybatis.type.TypeInfo;
import com.s7.mybatis.type.TypeInfoFactory;

public class MethodPropertyTarget
        implements CompletionTarget {

    private final PsiMethod method;

    public MethodPropertyTarget(PsiMethod method) {
        this.method = method;
    }


    @Override
    public PsiElement getElement() {
        return method;
    }

    @Override
    public TypeInfo getTypeInfo() {
        // PropertyUtil yields the getter's return type or the setter's parameter type, which is
        // then converted with the same false flag used in MethodCompletionProvider.
        return TypeInfoFactory.forType(PropertyUtil.getPropertyType(method)).toTypeInfo(false);
    }
}
