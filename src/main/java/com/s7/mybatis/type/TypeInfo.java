package com.s7.mybatis.type;

import com.intellij.psi.PsiArrayType;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiClassType;
import com.intellij.psi.PsiType;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

import org.jetbrains.annotations.Nullable;

/**
 * A resolved type: the PSI type, its class, and for arrays and collections the type of their elements.
 */
public class TypeInfo {

    /**
     * No type.
     */
    public static final TypeInfo NONE = new TypeInfo(null);

    private static final Set<String> LISTS = new HashSet<>(Arrays.asList(
            "java.util.List", "java.util.ArrayList", "java.util.LinkedList"));

    private static final Set<String> COLLECTIONS = new HashSet<>(Arrays.asList(
            "java.util.Collection", "java.util.Set", "java.util.HashSet", "java.util.LinkedHashSet",
            "java.util.SortedSet", "java.util.TreeSet",
            "java.util.List", "java.util.ArrayList", "java.util.LinkedList"));

    @Nullable
    private final PsiType type;

    TypeInfo(@Nullable PsiType type) {
        this.type = type;
    }

    @Nullable
    public PsiType getType() {
        return type;
    }

    public Optional<PsiClass> getPsiClass() {
        return type instanceof PsiClassType
                ? Optional.ofNullable(((PsiClassType) type).resolve())
                : Optional.empty();
    }

    public boolean isArray() {
        return type instanceof PsiArrayType;
    }

    public boolean isCollection() {
        return isOneOf(COLLECTIONS);
    }

    public boolean isList() {
        return isOneOf(LISTS);
    }

    /**
     * Arrays and collections hold elements of another type.
     */
    public boolean isContainer() {
        return isArray() || isCollection();
    }

    /**
     * The component type of an array, the (first) type argument of a collection, otherwise NONE.
     */
    public TypeInfo getElementType() {
        if (type instanceof PsiArrayType) {
            return new TypeInfo(((PsiArrayType) type).getComponentType());
        }
        if (isCollection()) {
            PsiType[] parameters = ((PsiClassType) type).getParameters();
            return parameters != null && parameters.length > 0 ? new TypeInfo(parameters[0]) : NONE;
        }
        return NONE;
    }

    /**
     * Matches the qualified name of the class, or the erased type text where the class does not
     * resolve (an unqualified text is taken as a java.util name).
     */
    private boolean isOneOf(Set<String> names) {
        if (!(type instanceof PsiClassType)) {
            return false;
        }
        String name = getPsiClass().map(PsiClass::getQualifiedName).orElse(null);
        if (name == null) {
            String text = type.getCanonicalText();
            if (text == null) {
                return false;
            }
            int generics = text.indexOf('<');
            name = (generics < 0 ? text : text.substring(0, generics)).trim();
            if (name.indexOf('.') < 0) {
                name = "java.util." + name;
            }
        }
        return names.contains(name);
    }

    @Override
    public String toString() {
        return type == null ? "NONE" : type.getCanonicalText();
    }
}
