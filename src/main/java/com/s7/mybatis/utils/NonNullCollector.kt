/*
 * Collects each non-null extract result while always answering true, so callers pass every element
 * through it.
 */
package com.s7.mybatis.utils

abstract class NonNullCollector<F, T> : (F) -> Boolean {

    private val items = mutableListOf<T>()

    val result: List<T> = items

    abstract fun extract(element: F): T?

    final override fun invoke(t: F): Boolean {
        val x = extract(t)
        if (x != null) items.add(x)
        return true
    }
}
