/*
 * Returns true until test first matches, then false for good; getMatched reports whether any match
 * occurred.
 */
package com.s7.mybatis.utils

abstract class StickyPredicate<T> : (T) -> Boolean {

    private var matched: Boolean = false

    final override fun invoke(element: T): Boolean {
        matched = matched || test(element)
        return !matched
    }

    abstract fun test(element: T): Boolean

    fun getMatched(): Boolean = matched
}
