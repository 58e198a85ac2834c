package com.s7.mybatis.xml.reference;

import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiClassType;
import com.intellij.util.xml.DomElement;
import com.intellij.util.xml.highlighting.DomElementAnnotationHolder;

import java.util.HashSet;
import java.util.Set;

/**
 * Reports a class named in an attribute that does not extend or implement the class its converter requires.
 */
public final class ClassReferenceChecker {

    private ClassReferenceChecker() {
    }

    public static void checkGenericAttribute(DomElement element, DomElementAnnotationHolder holder,
                                             PsiClass currentClass, String constraint) {
        if (constraint == null || constraint.trim().isEmpty() || isInheritor(currentClass, constraint.trim(), new HashSet<>())) {
            return;
        }
        holder.createProblem(element, "Class '" + currentClass.getQualifiedName() + "' must extend or implement '" + constraint.trim() + "'");
    }

    // The class itself counts; supertypes are matched by name, so ones outside the project count too
    private static boolean isInheritor(PsiClass psiClass, String required, Set<PsiClass> visited) {
        if (psiClass == null || !visited.add(psiClass)) {
            return false;
        }
        if (required.equals(psiClass.getQualifiedName())) {
            return true;
        }
        for (PsiClassType superType : psiClass.getSuperTypes()) {
            if (required.equals(rawName(superType)) || isInheritor(superType.resolve(), required, visited)) {
                return true;
            }
        }
        return false;
    }

    private static String rawName(PsiClassType type) {
        String text = type.getCanonicalText();
        int arguments = text.indexOf('<');
        return arguments < 0 ? text : text.substring(0, arguments);
    }
}
