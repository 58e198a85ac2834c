/*
 * Converts a statement id into the mapper methods it names. fromString and createReferences both
 * build one MethodTargetReference over the id, scoped to the class that the enclosing mapper's
 * namespace resolves to. fromString then asks MethodReferenceResolver for the targets and returns
 * them as a list, while createReferences gives the reference to the editor.
 */
package com.s7.mybatis.xml.mapper.elements;

import com.intellij.openapi.util.TextRange;
import com.intellij.psi.ElementManipulators;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiMethod;
import com.intellij.psi.PsiReference;
import com.intellij.util.xml.ConvertContext;
import com.intellij.util.xml.Converter;
import com.intellij.util.xml.CustomReferenceConverter;
import com.intellij.util.xml.DomElement;
import com.intellij.util.xml.GenericDomValue;
import com.s7.mybatis.reference.MethodReferenceResolver;
import com.s7.mybatis.reference.MethodTargetReference;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

/**
 * Converts a statement id to the methods of that name in the mapper's namespace class, through a
 * {@link MethodTargetReference} on the id.
 */
public class StatementMethodsConverter extends Converter<List<PsiMethod>> implements CustomReferenceConverter<List<PsiMethod>> {

    @Override
    public List<PsiMethod> fromString(String s, ConvertContext context) {
        if (s == null) {
            return null;
        }
        PsiElement element = context.getReferenceXmlElement();
        // The reference is built from the invocation element, the DOM value being converted, so
        // that the enclosing mapper can be found from it.
        PsiReference[] references = {createReference(context.getInvocationElement(), element, s)};
        Pair<MethodTargetReference, PsiMethod[]> resolved = MethodReferenceResolver.resolveMethodTargets(references);
        // A null result from the resolver becomes null. Otherwise the second part of the pair, the
        // methods, is returned.
        return resolved == null ? null : Arrays.asList(resolved.getSecond());
    }

    @Override
    public String toString(List<PsiMethod> methods, ConvertContext context) {
        // Only the first method's name is written back, and an empty or null list gives null.
        return methods == null || methods.isEmpty() ? null : methods.get(0).getName();
    }

    @Override
    public PsiReference[] createReferences(GenericDomValue<List<PsiMethod>> value, PsiElement element, ConvertContext context) {
        String id = value.getStringValue();
        return id == null ? new PsiReference[0] : new PsiReference[]{createReference(value, element, id)};
    }

    private static MethodTargetReference createReference(DomElement value, PsiElement element, String id) {
        Mapper mapper = value == null ? null : value.getParentOfType(Mapper.class, false);
        // Without an enclosing mapper, or with a namespace that does not resolve, the class stays
        // null.
        PsiClass mapperClass = mapper == null ? null : mapper.getNamespace().getValue();
        int offset = element == null ? 0 : ElementManipulators.getOffsetInElement(element);
        // The range starts where the value's text begins and spans the untrimmed id: offset 1 and
        // id "find" give 1 to 5. The reference itself gets the trimmed id.
        return new MethodTargetReference(element, TextRange.create(offset, offset + id.length()), mapperClass, id.trim());
    }
}
