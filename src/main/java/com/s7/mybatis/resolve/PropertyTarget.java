package com.s7.mybatis.resolve;

import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElement;

import com.s7.mybatis.xml.reference.MapperReference;

import org.jetbrains.annotations.Nullable;

/**
 * A reference read from one property string, which names a class: it is found by that name and leads to the class.
 */
public class PropertyTarget implements MapperReference {

    private final String value;

    public PropertyTarget(String value) {
        this.value = value;
    }

    @Override
    public String getTypeName() {
        return value;
    }

    @Nullable
    @Override
    public String getKey(@Nullable PsiClass pc) {
        return value;
    }

    @Nullable
    @Override
    public PsiElement getTargetElement(@Nullable PsiClass pc) {
        return pc;
    }

    @Nullable
    @Override
    public String getClassName() {
        return value;
    }
}
