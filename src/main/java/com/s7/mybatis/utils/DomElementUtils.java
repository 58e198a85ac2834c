package com.s7.mybatis.utils;

import com.intellij.lang.injection.InjectedLanguageManager;
import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiLanguageInjectionHost;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.psi.xml.XmlAttribute;
import com.intellij.psi.xml.XmlAttributeValue;
import com.intellij.psi.xml.XmlTag;
import com.intellij.util.xml.DomElement;
import com.intellij.util.xml.DomManager;

import org.jetbrains.annotations.Nullable;

public final class DomElementUtils {

    private DomElementUtils() {
    }

    /**
     * The DOM element of the tag that holds the element: for an element of an injected file, the
     * tag of the host attribute value. A tag without a DOM element gives that of its nearest
     * enclosing tag that has one.
     */
    @Nullable
    public static DomElement getDomElement(@Nullable PsiElement element) {
        if (element == null) {
            return null;
        }
        Project project = element.getProject();
        InjectedLanguageManager injectedManager = InjectedLanguageManager.getInstance(project);
        PsiLanguageInjectionHost host = injectedManager == null ? null : injectedManager.getInjectionHost(element);
        PsiElement start = host != null ? host : element;
        XmlTag tag;
        if (start instanceof XmlTag) {
            tag = (XmlTag) start;
        } else if (start instanceof XmlAttributeValue && start.getParent() instanceof XmlAttribute) {
            tag = ((XmlAttribute) start.getParent()).getParent();
        } else {
            tag = PsiTreeUtil.getParentOfType(start, XmlTag.class);
        }
        DomManager domManager = DomManager.getDomManager(project);
        for (; tag != null && domManager != null; tag = tag.getParentTag()) {
            DomElement dom = domManager.getDomElement(tag);
            if (dom != null) {
                return dom;
            }
        }
        return null;
    }

    /**
     * Whether {@code dom} is a (strict) ancestor of {@code root}, compared by their tags.
     */
    public static boolean isAncestor(DomElement dom, DomElement root) {
        XmlTag ancestor = dom == null ? null : dom.getXmlTag();
        if (ancestor == null || root == null || root.getXmlTag() == null) {
            return false;
        }
        for (XmlTag tag = root.getXmlTag().getParentTag(); tag != null; tag = tag.getParentTag()) {
            if (tag.equals(ancestor)) {
                return true;
            }
        }
        return false;
    }
}
