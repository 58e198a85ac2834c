package com.s7.mybatis.resolve;

import com.intellij.util.Function;
import com.intellij.util.containers.FactoryMap;

import org.jetbrains.annotations.Nullable;

final class FunctionFactoryMap extends FactoryMap {

    final
    Function function;

    FunctionFactoryMap(Function function) {
        this.function = function;
    }

    @Nullable
    @Override
    protected Object create(Object key) {
        return this.function.fun(key);
    }
}
