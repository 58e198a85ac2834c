/*
 * Single-parameter counterpart of MethodParameterSource: wraps one PsiParameter in a ParamInfo at
 * construction and returns it as a one-element stream.
 */
package com.s7.mybatis.resolve;

import com.intellij.psi.PsiParameter;
import com.s7.mybatis.reference.resolve.ParamInfo;

import java.util.stream.Stream;

class ParameterSource extends AbstractParameterSource {

    private final ParamInfo parameter;
    final ResolveContext owner;

    ParameterSource(ResolveContext owner, PsiParameter parameter) {
        super(owner, null);
        this.owner = owner;
        this.parameter = new ParamInfo(parameter);
    }

    @Override
    Stream<ParamInfo> getParameters() {
        return Stream.of(parameter);
    }
}
