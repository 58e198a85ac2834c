package com.s7.mybatis.utils

abstract class StickyPredicate<T> : (T) -> Boolean {

    private var matched: Boolean = false

    final override fun invoke(p1: T): Boolean {
        matched = matched || test(p1)
        return !matched
    }

    abstract fun test(element: T): Boolean

    fun getMatched(): Boolean = matched
}
