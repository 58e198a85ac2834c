package com.s7.mybatis.xml.mapper.elements;

import com.intellij.psi.ElementManipulators;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiReference;
import com.intellij.util.xml.ConvertContext;
import com.intellij.util.xml.CustomReferenceConverter;
import com.intellij.util.xml.DomElement;
import com.intellij.util.xml.GenericDomValue;
import com.s7.mybatis.lookup.XmlReferenceProvider;
import com.s7.mybatis.reference.resolve.DottedNameReference;
import com.s7.mybatis.xml.converters.StringConverter;

/**
 * The value expression of a variable tag, as a dotted name whose parts are its references. It is
 * resolved from the tag with the tag itself left out, so its own variable is not visible in its value.
 */
public class ExpressionReferenceConverter extends StringConverter implements CustomReferenceConverter<String> {

    @Override
    public PsiReference[] createReferences(GenericDomValue<String> value, PsiElement element, ConvertContext context) {
        String text = value.getStringValue();
        DomElement tag = value.getParent();
        if (text == null || tag == null || element == null) {
            return new PsiReference[0];
        }
        String trimmed = text.trim();
        int offset = ElementManipulators.getOffsetInElement(element) + text.indexOf(trimmed);
        return new DottedNameReference(element, trimmed, offset, new XmlReferenceProvider(true, false, tag)).getParts();
    }
}
