/*
 * Adapts a Function to FactoryMap, which calls create for a key it lacks; create just applies the
 * stored function, and its result may be null.
 */
package com.s7.mybatis.resolve;

import com.intellij.util.Function;
import com.intellij.util.containers.FactoryMap;

import org.jetbrains.annotations.Nullable;

final class FunctionFactoryMap<K, V> extends FactoryMap<K, V> {

    final
    Function<K, V> function;

    FunctionFactoryMap(Function<K, V> function) {
        this.function = function;
    }

    @Nullable
    @Override
    protected V create(K key) {
        return this.function.fun(key);
    }
}
