/*
 * Exposes the parameters of one method as ParamInfo values, built once in the constructor and
 * streamed afresh on each getParameters call. Collecting into a set drops equal ParamInfo values
 * and gives no ordering guarantee.
 */
package com.s7.mybatis.resolve;

import com.intellij.psi.PsiMethod;
import com.s7.mybatis.reference.resolve.ParamInfo;

import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

class MethodParameterSource extends AbstractParameterSource {

    private final Set<ParamInfo> parameters;
    final ResolveContext owner;

    MethodParameterSource(ResolveContext owner, PsiMethod method) {
        super(owner, null);
        this.owner = owner;
        this.parameters = Stream.of(method.getParameterList().getParameters())
                .map(ParamInfo::new)
                .collect(Collectors.toSet());
    }

    @Override
    Stream<ParamInfo> getParameters() {
        return parameters.stream();
    }
}
