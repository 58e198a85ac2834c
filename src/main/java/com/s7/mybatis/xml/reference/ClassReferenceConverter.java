package com.s7.mybatis.xml.reference;

import com.intellij.openapi.project.Project;
import com.intellij.psi.JavaPsiFacade;
import com.intellij.psi.PsiClass;
import com.intellij.psi.search.GlobalSearchScope;
import com.intellij.util.xml.ConvertContext;
import com.intellij.util.xml.ResolvingConverter;

import java.util.Collection;
import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A qualified class name, resolved to the class. The constraint is the qualified name of the class or
 * interface that the named class must extend or implement (blank: any class); see {@link ClassReferenceChecker}.
 */
public class ClassReferenceConverter extends ResolvingConverter<PsiClass> {

    private final String constraint;

    public ClassReferenceConverter(String constraint) {
        this.constraint = constraint;
    }

    public String getConstraint() {
        return constraint;
    }

    @Override
    @Nullable
    public PsiClass fromString(@Nullable String s, ConvertContext context) {
        if (s == null || s.trim().isEmpty()) {
            return null;
        }
        Project project = context.getProject();
        return JavaPsiFacade.getInstance(project).findClass(s.trim(), GlobalSearchScope.allScope(project));
    }

    @Override
    @Nullable
    public String toString(@Nullable PsiClass psiClass, ConvertContext context) {
        return psiClass == null ? null : psiClass.getQualifiedName();
    }

    @Override
    public String getErrorMessage(@Nullable String s, ConvertContext context) {
        return "Cannot resolve class '" + s + "'";
    }

    // Classes are found by name; they are not listed
    @NotNull
    @Override
    public Collection<? extends PsiClass> getVariants(ConvertContext context) {
        return Collections.emptyList();
    }
}
