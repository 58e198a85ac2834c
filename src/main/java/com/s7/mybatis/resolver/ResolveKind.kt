package com.s7.mybatis.resolver

/**
 * What a [ResolveContext] asks for.
 */
sealed interface ResolveKind

/** The mapper's namespace tag. */
object TagKind : ResolveKind

/** The statements whose id is the context's id. */
object AttributeKind : ResolveKind

/** Anything else: nothing resolves. */
object OtherKind : ResolveKind
