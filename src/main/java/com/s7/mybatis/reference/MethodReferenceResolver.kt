/*
 * Picks an element's first MethodTargetReference and resolves it to the Java methods it targets,
 * returning both as a pair.
 */
package com.s7.mybatis.reference

import com.intellij.psi.PsiMethod
import com.intellij.psi.PsiReference

object MethodReferenceResolver {

    @JvmStatic
    fun resolveMethodTargets(references: Array<PsiReference>): Pair<MethodTargetReference, Array<PsiMethod>>? {
        return collectMethodTargets(references)
    }

    private fun collectMethodTargets(references: Array<PsiReference>): Pair<MethodTargetReference, Array<PsiMethod>>? {
        // Later matching references are ignored; with none, the result is null.
        val reference = references.filterIsInstance<MethodTargetReference>().firstOrNull() ?: return null
        // Results that aren't PsiMethod are dropped, so the array may be empty.
        val resolved = reference.multiResolve(false)
            .mapNotNull { it.element as? PsiMethod }
            .toTypedArray()
        return reference to resolved
    }
}
