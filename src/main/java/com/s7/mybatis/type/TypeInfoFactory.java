package com.s7.mybatis.type;

import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiType;

import java.util.Optional;

import org.jetbrains.annotations.Nullable;

/**
 * Builds type information for a PSI type: {@code forType(type).toTypeInfo(false)}, or
 * {@code forType(type).lenient(true).resolve()} for its class.
 */
public class TypeInfoFactory {

    @Nullable
    private final PsiType type;
    private boolean lenient;

    private TypeInfoFactory(@Nullable PsiType type) {
        this.type = type;
    }

    public static TypeInfoFactory forType(@Nullable PsiType type) {
        return new TypeInfoFactory(type);
    }

    /**
     * A lenient resolve takes the element class of an array or collection.
     */
    public TypeInfoFactory lenient(boolean lenient) {
        this.lenient = lenient;
        return this;
    }

    /**
     * @param elementType whether to describe the element type of an array or collection instead of the type
     */
    public TypeInfo toTypeInfo(boolean elementType) {
        TypeInfo typeInfo = type == null ? TypeInfo.NONE : new TypeInfo(type);
        return elementType ? typeInfo.getElementType() : typeInfo;
    }

    public Optional<PsiClass> resolve() {
        TypeInfo typeInfo = toTypeInfo(false);
        return lenient && typeInfo.isContainer()
                ? typeInfo.getElementType().getPsiClass()
                : typeInfo.getPsiClass();
    }
}
