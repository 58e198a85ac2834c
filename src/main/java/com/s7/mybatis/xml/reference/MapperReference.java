package com.s7.mybatis.xml.reference;

import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.Nullable;

/**
 * A name that stands for a class (named by {@link #getClassName()}) and an element, gathered from Java, XML or Spring sources.
 */
public interface MapperReference {

    String getTypeName();

    /**
     * @return the name the reference is found by, given the class it names (null when that class is not found).
     */
    @Nullable
    String getKey(@Nullable PsiClass pc);

    @Nullable
    PsiElement getTargetElement(@Nullable PsiClass pc);

    /**
     * @return the qualified name of the class the reference stands for.
     */
    @Nullable
    String getClassName();

    /**
     * @return the name without a class to go by.
     */
    default String getName() {
        return getKey(null);
    }

    /**
     * @return the class the name belongs to, as a mapper's namespace is its interface.
     */
    default String getNamespace() {
        return getClassName();
    }

    default ReferenceType getType() {
        return getClassName() == null ? ReferenceType.NAME : ReferenceType.CLASS;
    }
}
