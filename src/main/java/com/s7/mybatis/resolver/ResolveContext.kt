package com.s7.mybatis.resolver

/**
 * A resolve request to a mapper: its kind, the namespace it is made in, and for [AttributeKind] the id it names.
 */
class ResolveContext @JvmOverloads constructor(val kind: ResolveKind, val namespace: String?, val id: String? = null)
