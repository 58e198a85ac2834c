package com.s7.mybatis.resolver

import com.s7.mybatis.utils.StickyPredicate

/**
 * Matches once some candidate has the context's id.
 */
class IdMatcher(private val context: ResolveContext) : StickyPredicate<Candidate>() {

    override fun test(element: Candidate): Boolean = element.id == context.id
}
