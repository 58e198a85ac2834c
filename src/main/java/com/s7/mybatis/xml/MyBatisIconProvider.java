/*
 * Supplies the MyBatis icon for XML attribute values in mapper or statement XML files, and for
 * annotations whose enclosing class matches a mapper namespace. All other elements get null, which
 * leaves their icon to other providers. The flags argument is not used.
 */
package com.s7.mybatis.xml;

import com.intellij.ide.IconProvider;
import com.intellij.psi.PsiAnnotation;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.psi.xml.XmlAttributeValue;
import com.s7.mybatis.resolver.MapperNamespaceMatcher;
import com.s7.mybatis.utils.Icons;
import com.s7.mybatis.xml.checker.MapperXmlChecker;
import com.s7.mybatis.xml.checker.StatementXmlChecker;

import javax.swing.Icon;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MyBatisIconProvider extends IconProvider {
    @Nullable
    @Override
    public Icon getIcon(@NotNull PsiElement element, int flags) {
        return isMyBatisElement(element) ? Icons.MYBATIS_ICON : null;
    }

    private boolean isMyBatisElement(PsiElement element) {
        return isInMapperXml(element) || isMapperClass(element);
    }

    // if we are in XML somewhere within:
    // <mapper namespace="com.acme.SomeMapper">
    private boolean isInMapperXml(PsiElement element) {
        // Only attribute values qualify, and the test is on the whole containing file, so any
        // attribute value in such a file gets the icon.
        if (element instanceof XmlAttributeValue) {
            PsiFile containingFile = element.getContainingFile();
            return MapperXmlChecker.isInMapperXml(containingFile) ||
                    StatementXmlChecker.isInMapperXml(containingFile);
        }
        return false;
    }

    // if we are on an annotation whose enclosing class is matched as a mapper
    private boolean isMapperClass(PsiElement element) {
        if(element instanceof PsiAnnotation) {
            // Passing true skips the annotation itself and searches only its ancestors; anonymous
            // or local classes have no qualified name and are rejected before matching.
            PsiClass parentClass = PsiTreeUtil.getParentOfType(element, PsiClass.class, true);
            return parentClass != null &&
                    parentClass.getQualifiedName() != null &&
                    MapperNamespaceMatcher.matches(element, parentClass.getQualifiedName());
        }
        return false;
    }

}
