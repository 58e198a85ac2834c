package com.s7.mybatis.expression.host;

import com.intellij.psi.PsiLanguageInjectionHost;

/**
 * The PSI host into which SQL is injected; its text is copied verbatim by the SQL literal escaper.
 */
public interface SqlFragmentHost extends PsiLanguageInjectionHost {
}
