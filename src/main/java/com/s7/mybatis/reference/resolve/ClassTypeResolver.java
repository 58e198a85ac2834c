/*
 * Resolves the class that one part of a dotted path refers to. The first part is looked up by name
 * in the type info source, and the class of its target is used. Every later part uses the class
 * found before it. When PathPart.FLAG is set, every part takes that second path.
 */
package com.s7.mybatis.reference.resolve;

import com.s7.mybatis.completion2.CompletionSource;
import com.s7.mybatis.completion2.CompletionTarget;
import com.s7.mybatis.completion2.ParamFilter;
import com.s7.mybatis.completion2.ClassCompletionProvider;

import org.jetbrains.annotations.NotNull;

public class ClassTypeResolver implements TypeResolver {

  private final CompletionSource typeInfo;
  final PathPart owner;

  ClassTypeResolver(CompletionSource typeInfo , PathPart owner) {
    this.owner = owner;
    this.typeInfo = typeInfo;
  }

  @Override
  public CompletionSource getDefaultType(){
    return typeInfo;
  }

  @Override
  public CompletionSource resolveType(ParamFilter filter) {
    // For a path a.b, part a goes through resolveByTarget and part b goes through resolveDefault.
    return PathPart.FLAG?resolveDefault():(this.owner.isFirst()?resolveByTarget(filter):resolveDefault());
  }

  @NotNull
  CompletionSource resolveDefault(){
    // When no class is found, null is passed on to ClassCompletionProvider.forClass.
    return ClassCompletionProvider.forClass(this.owner.findPreviousClass(v -> true).orElse(null));
  }

  @NotNull
  private CompletionSource resolveByTarget(ParamFilter filter) {
    CompletionTarget info = typeInfo.resolve(filter,this.owner.getName());
    return ClassCompletionProvider.forClass(this.owner.findClass(info, v -> true).orElse(null));
  }


}
