package com.s7.mybatis.resolver

import com.intellij.psi.PsiElement
import com.s7.mybatis.utils.NonNullCollector

/**
 * Collects the element of each candidate whose id is the context's id.
 */
class ElementCollector(private val context: ResolveContext) : NonNullCollector<Candidate, PsiElement>() {

    override fun extract(element: Candidate): PsiElement? =
            if (element.id == context.id) element.elements.firstOrNull() else null
}
