package com.s7.mybatis.completion2;

import com.intellij.psi.PsiParameter;

/**
 * Completes the parameters of a method by their names, parameter by parameter in declaration order.
 */
public class ParametersCompletionProvider extends Flags {

    public ParametersCompletionProvider(PsiParameter[] parameters) {
        for (int i = 0; i < parameters.length; i++) {
            add(new ParameterNameProvider(parameters[i], i));
        }
    }
}
