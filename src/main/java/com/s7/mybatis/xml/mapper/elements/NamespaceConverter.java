/*
 * Resolves a fully qualified class name to a class in the project and its libraries, and writes a
 * class back as its qualified name.
 */
package com.s7.mybatis.xml.mapper.elements;

import com.intellij.openapi.project.Project;
import com.intellij.psi.JavaPsiFacade;
import com.intellij.psi.PsiClass;
import com.intellij.psi.search.GlobalSearchScope;
import com.intellij.util.xml.ConvertContext;
import com.intellij.util.xml.Converter;

/**
 * The class named by a qualified name.
 */
public class NamespaceConverter extends Converter<PsiClass> {

    @Override
    public PsiClass fromString(String s, ConvertContext context) {
        // Blank text gives null without a lookup. Otherwise surrounding spaces are trimmed, so "
        // a.B " finds a.B.
        if (s == null || s.trim().isEmpty()) {
            return null;
        }
        Project project = context.getProject();
        return JavaPsiFacade.getInstance(project).findClass(s.trim(), GlobalSearchScope.allScope(project));
    }

    @Override
    public String toString(PsiClass psiClass, ConvertContext context) {
        return psiClass == null ? null : psiClass.getQualifiedName();
    }
}
