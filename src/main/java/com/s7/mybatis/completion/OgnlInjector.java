/*
 * Injects the OGNL language into chosen attribute values of mapper XML files. The IDE calls
 * getLanguagesToInject only for XmlAttributeValue elements, the one host type elementsToInjectIn
 * registers. The method checks the tag and attribute pair with isOgnl and the file with
 * MapperXmlChecker, then registers one injection covering the value text.
 */
package com.s7.mybatis.completion;

import com.intellij.lang.injection.MultiHostInjector;
import com.intellij.lang.injection.MultiHostRegistrar;
import com.intellij.lang.ognl.OgnlLanguage;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiLanguageInjectionHost;
import com.intellij.psi.xml.XmlAttribute;
import com.intellij.psi.xml.XmlAttributeValue;
import com.intellij.psi.xml.XmlTag;
import com.s7.mybatis.xml.checker.MapperXmlChecker;

import java.util.Collections;
import java.util.List;

/**
 * Makes the OGNL expressions of mapper XML OGNL files: {@code test} of {@code <if>}/{@code <when>},
 * {@code value} of {@code <bind>} and {@code collection} of {@code <foreach>}.
 */
public class OgnlInjector implements MultiHostInjector {

    @Override
    public void getLanguagesToInject(MultiHostRegistrar registrar, PsiElement context) {
        // A value that is not directly inside an attribute gets no injection.
        if (!(context instanceof XmlAttributeValue) || !(context.getParent() instanceof XmlAttribute)) return;
        XmlAttribute attribute = (XmlAttribute) context.getParent();
        XmlTag tag = attribute.getParent();
        if (tag == null || !isOgnl(tag.getName(), attribute.getName())
                || !MapperXmlChecker.isInMapperXml(context.getContainingFile())) return;
        XmlAttributeValue value = (XmlAttributeValue) context;
        // getValueTextRange is in file coordinates and excludes the quotes, and addPlace needs a
        // range relative to the host. For a host starting at 100 whose value text spans 101 to
        // 110, the shift gives 1 to 10.
        registrar.startInjecting(OgnlLanguage.INSTANCE)
                .addPlace(null, null, (PsiLanguageInjectionHost) value,
                        value.getValueTextRange().shiftRight(-value.getTextRange().getStartOffset()))
                .doneInjecting();
    }

    /**
     * Matching is exact and case-sensitive, so an unlisted tag or another attribute of a listed
     * tag stays plain XML.
     */
    private static boolean isOgnl(String tag, String attribute) {
        switch (tag) {
            case "if":
            case "when":
                return attribute.equals("test");
            case "bind":
                return attribute.equals("value");
            case "foreach":
                return attribute.equals("collection");
            default:
                return false;
        }
    }

    @Override
    public List<Class<? extends PsiElement>> elementsToInjectIn() {
        return Collections.singletonList(XmlAttributeValue.class);
    }
}
