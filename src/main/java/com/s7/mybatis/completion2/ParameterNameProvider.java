package com.s7.mybatis.completion2;

import com.intellij.psi.PsiParameter;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The names under which MyBatis passes one parameter of a method with zero or several parameters:
 * its declared name where that is available, {@code paramN} (counted from 1), and, unless the
 * filter is strict, {@code argN} (counted from 0), which stands in for an unavailable declared name.
 */
class ParameterNameProvider extends AbstractParamCompletionProvider {

    private final int index;

    ParameterNameProvider(PsiParameter parameter, int index) {
        super(parameter);
        this.index = index;
    }

    @Override
    Set<String> getNames(ParamFilter filter) {
        Set<String> names = new LinkedHashSet<>();
        String name = parameter.getName();
        if (name != null && !name.isEmpty() && (filter == null || filter.accepts(parameter) || filter.isLenient())) {
            names.add(name);
        }
        names.add("param" + (index + 1));
        if (filter == null || !filter.isStrict()) {
            names.add("arg" + index);
        }
        return names;
    }
}
