/*
 * Inspects TransactionManagerElement trees. It runs the inherited resolve checks, but skips values
 * converted by SuitableFileConverter, and then applies the generic attribute checks.
 */
package com.s7.mybatis.xml.dom.inspection;

import com.intellij.util.xml.DomElement;
import com.intellij.util.xml.GenericDomValue;
import com.intellij.util.xml.highlighting.DomElementAnnotationHolder;
import com.intellij.util.xml.highlighting.DomHighlightingHelper;
import com.s7.mybatis.xml.converters.SuitableFileConverter;
import com.s7.mybatis.xml.dom.attribute.GenericAttributeChecker;
import com.s7.mybatis.xml.dom.attribute.TransactionManagerElement;
import com.s7.mybatis.xml.inspection.DomResolveInspection;

public class ResolveProblemInspector extends DomResolveInspection<TransactionManagerElement> {

    public ResolveProblemInspector() {
        super(TransactionManagerElement.class);
    }

    @Override
    protected boolean shouldCheckResolveProblems(GenericDomValue value) {
        // Only values whose converter is a SuitableFileConverter are skipped. Every other value is
        // still checked for resolve problems.
        return !(value.getConverter() instanceof SuitableFileConverter);
    }

    @Override
    protected void checkDomElement(DomElement element, DomElementAnnotationHolder holder, DomHighlightingHelper helper) {
        // The inherited checks run first and the generic attribute checks follow. Both report
        // through the same holder.
        super.checkDomElement(element, holder, helper);
        GenericAttributeChecker.checkGenericAttribute(element, holder);
    }

}
