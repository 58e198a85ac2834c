/*
 * Provides a static factory for an IntelliJ pattern that matches Java literal expressions.
 */
package com.s7.mybatis.reference

import com.intellij.patterns.PsiJavaElementPattern
import com.intellij.patterns.PsiJavaPatterns
import com.intellij.psi.PsiLiteralExpression

object LiteralPatterns {

    @JvmStatic
    fun literalExpression(): PsiJavaElementPattern.Capture<PsiLiteralExpression> =
        PsiJavaPatterns.literalExpression(null)

}
