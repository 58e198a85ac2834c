/*
 * Concatenates the inner collections, in iteration order, into one new ArrayList.
 */
package com.s7.mybatis.utils

fun <T> Collection<Collection<T>>.flatten(): List<T> {
    val result = ArrayList<T>()
    forEach {
        result.addAll(it)
    }
    return result
}
