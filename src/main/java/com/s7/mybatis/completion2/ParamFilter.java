package com.s7.mybatis.completion2;

import com.intellij.psi.PsiParameter;

/**
 * Decides which names of method parameters are offered.
 */
public interface ParamFilter {

    /**
     * Whether the parameter's own (declared) name is available.
     */
    boolean accepts(PsiParameter p);

    /**
     * Strict filters leave out the positional names that stand in for unavailable declared names.
     */
    boolean isStrict();

    /**
     * Lenient filters offer the declared name even where {@link #accepts} rejects it.
     */
    boolean isLenient();
}
