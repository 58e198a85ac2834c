/*
 * A dotted-name reference whose path parts count as valid only while the supplied checker reports
 * itself applicable; the procedure, prefix and provider go to the base class.
 */
package com.s7.mybatis.reference

import com.intellij.psi.PsiElement
import com.s7.mybatis.reference.resolve.DottedNameReference
import com.s7.mybatis.reference.resolve.PathPart
import com.s7.mybatis.reference.resolve.ReferenceProvider

class MethodReference(
    private val check: ElementChecker,
    private val element: PsiElement,
    private val sqlId: String,
    private val context: ReferenceContext,
    procedure: PsiElement,
    prefix: String,
    provider: ReferenceProvider
) : DottedNameReference(procedure, prefix, provider) {

    /**
     * The part is ignored, so every part is valid or invalid together, as decided by
     * check.isApplicable().
     */
    override fun isValid(part: PathPart): Boolean {
        return check.isApplicable()
    }
}
