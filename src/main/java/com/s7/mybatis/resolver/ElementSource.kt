package com.s7.mybatis.resolver

import com.intellij.openapi.vfs.VirtualFile
import com.intellij.psi.PsiClass
import com.intellij.psi.PsiElement
import com.s7.mybatis.xml.index.StatementType

/**
 * A view of one mapper file: its namespace, the ids and elements of its statements by type, and resolving of contexts.
 */
interface ElementSource {

    fun resolveElements(context: ResolveContext): List<PsiElement>

    fun matches(context: ResolveContext): Boolean

    fun matchesNamespace(ns: String): Boolean

    fun getNamespaces(): Collection<String>

    fun getVirtualFiles(): Collection<VirtualFile>

    fun getClasses(): Collection<PsiClass>

    fun findElements(namespace: String, type: StatementType, id: String): Collection<PsiElement>

    fun getIds(namespace: String, type: StatementType): Collection<String>

    fun hasNamedElements(namespace: String, type: StatementType): Boolean
}
