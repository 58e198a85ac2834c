package com.s7.mybatis.utils;

import com.intellij.openapi.project.Project;
import com.intellij.psi.JavaPsiFacade;
import com.intellij.psi.PsiClass;
import com.intellij.psi.search.GlobalSearchScope;

import org.jetbrains.annotations.Nullable;

/**
 * Finds classes by qualified name.
 */
public final class ClassLookup {

    private ClassLookup() {
    }

    /**
     * @return the class of that qualified name in the scope (all of the project's scope when none is given),
     * or null when there is no such class or no name.
     */
    @Nullable
    public static PsiClass findClass(Project project, @Nullable String fqn, @Nullable GlobalSearchScope scope) {
        if (fqn == null) return null;
        return JavaPsiFacade.getInstance(project).findClass(fqn, scope != null ? scope : GlobalSearchScope.allScope(project));
    }
}
