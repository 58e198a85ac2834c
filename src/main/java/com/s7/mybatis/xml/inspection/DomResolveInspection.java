/*
 * Extends the platform's basic DOM inspection in two ways. Resolve problems are not checked for
 * values whose converter implements ResolvableConverter. After the standard checks, class-valued
 * attributes that use a ClassReferenceConverter are passed to ClassReferenceChecker with that
 * converter's constraint. The platform calls checkDomElement for each element, which runs the base
 * checks first and then this class check.
 */
package com.s7.mybatis.xml.inspection;

import com.intellij.psi.PsiClass;
import com.intellij.util.xml.Converter;
import com.intellij.util.xml.DomElement;
import com.intellij.util.xml.GenericAttributeValue;
import com.intellij.util.xml.GenericDomValue;
import com.intellij.util.xml.WrappingConverter;
import com.intellij.util.xml.highlighting.BasicDomElementsInspection;
import com.intellij.util.xml.highlighting.DomElementAnnotationHolder;
import com.intellij.util.xml.highlighting.DomHighlightingHelper;
import com.s7.mybatis.resolve.SingletonGuard;
import com.s7.mybatis.xml.reference.ClassReferenceChecker;
import com.s7.mybatis.xml.reference.ClassReferenceConverter;

import org.jetbrains.annotations.NotNull;

/**
 * @see BasicDomElementsInspection
 */
public class DomResolveInspection<T extends DomElement> extends BasicDomElementsInspection<T> {

    @SafeVarargs
    public DomResolveInspection(@NotNull Class<? extends T> domClass, Class<? extends T>... variants) {
        super(domClass, variants);
    }

    @Override
    protected boolean shouldCheckResolveProblems(GenericDomValue value) {
        // The converter test runs through SingletonGuard's computeBooleanOnce instead of being
        // evaluated directly.
        return SingletonGuard.getInstance().computeBooleanOnce(() ->
                !(value.getConverter() instanceof ResolvableConverter));
    }

    @Override
    protected void checkDomElement(DomElement element,
                                   DomElementAnnotationHolder holder,
                                   DomHighlightingHelper helper) {
        super.checkDomElement(element, holder, helper);
        checkGenericAttribute(element, holder);
    }

    private void checkGenericAttribute(DomElement element,
                                       DomElementAnnotationHolder holder) {
        // Three early returns limit the check to attribute values that resolved to a PsiClass and
        // whose innermost converter is a ClassReferenceConverter.
        if (!(element instanceof GenericAttributeValue)) {
            return;
        }
        GenericAttributeValue attributeValue = (GenericAttributeValue) element;
        if (!(attributeValue.getValue() instanceof PsiClass)) {
            return;
        }
        // getDeepestConverter unwraps WrappingConverter layers, so a ClassReferenceConverter
        // wrapped by another converter is still found.
        Converter converter = WrappingConverter.getDeepestConverter(attributeValue.getConverter(), attributeValue);
        if (!(converter instanceof ClassReferenceConverter)) {
            return;
        }
        PsiClass currentClass = (PsiClass) attributeValue.getValue();
        ClassReferenceChecker.checkGenericAttribute(element, holder, currentClass,
                ((ClassReferenceConverter) converter).getConstraint());
    }

}
