package com.s7.mybatis.completion2;

import com.intellij.codeInsight.lookup.LookupElement;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiMethod;
import com.intellij.psi.PsiType;

import com.s7.mybatis.utils.LookupItem;

import java.beans.Introspector;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The bean properties of a class, read from its getters (inherited ones included) the way MyBatis
 * reads them: {@code getX()} or {@code isX()} without parameters. Each property resolves to its getter.
 */
public class ClassCompletionProvider implements CompletionSource {

    private final PsiClass psiClass;

    private ClassCompletionProvider(PsiClass psiClass) {
        this.psiClass = psiClass;
    }

    /**
     * A null class gives the empty source.
     */
    @NotNull
    public static CompletionSource forClass(@Nullable PsiClass psiClass) {
        return psiClass == null ? CompletionSource.EMPTY : new ClassCompletionProvider(psiClass);
    }

    @NotNull
    @Override
    public CompletionTarget resolve(ParamFilter filter, @NotNull String text) {
        PsiMethod getter = getProperties().get(text);
        return getter == null ? CompletionTarget.EMPTY : new MethodPropertyTarget(getter);
    }

    @NotNull
    @Override
    public LookupElement[] getVariants(ParamFilter filter) {
        return getProperties().entrySet()
                .stream()
                .map(e -> new LookupItem(e.getKey(), e.getValue()).toLookupElement())
                .toArray(LookupElement[]::new);
    }

    /**
     * Property name to getter, the first getter of a name winning; computed afresh on each call.
     */
    private Map<String, PsiMethod> getProperties() {
        Map<String, PsiMethod> properties = new LinkedHashMap<>();
        for (PsiMethod method : psiClass.getAllMethods()) {
            String name = getPropertyName(method);
            if (name != null) {
                properties.putIfAbsent(name, method);
            }
        }
        return properties;
    }

    @Nullable
    private static String getPropertyName(PsiMethod method) {
        String name = method.getName();
        if (name == null || method.getParameterList().getParametersCount() != 0) {
            return null;
        }
        PsiType returnType = method.getReturnType();
        if (returnType == null || "void".equals(returnType.getCanonicalText())) {
            return null;
        }
        String property;
        if (name.startsWith("get") && name.length() > 3) {
            property = name.substring(3);
        } else if (name.startsWith("is") && name.length() > 2) {
            property = name.substring(2);
        } else {
            return null;
        }
        // Object.getClass() is no bean property.
        return "Class".equals(property) ? null : Introspector.decapitalize(property);
    }
}
