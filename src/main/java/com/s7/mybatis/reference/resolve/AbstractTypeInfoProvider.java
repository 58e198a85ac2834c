/*
 * Base class for providers that give each path part a resolver. getTypeInfo gathers the subclass's
 * sources into a fresh Flags and adds the built-in parameters when the provider is enabled. When
 * enabled, createResolver returns an InheritedTypeResolver that also holds the subclass's fallback
 * source; otherwise it returns a ClassTypeResolver. The context type is always the jdk8-only
 * filter.
 */
package com.s7.mybatis.reference.resolve;

import com.s7.mybatis.reference.completion2.BuiltInParameters;
import com.s7.mybatis.completion2.CompletionSource;
import com.s7.mybatis.completion2.Flags;
import com.s7.mybatis.completion2.JdkParamFilter;
import com.s7.mybatis.completion2.ParamFilter;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractTypeInfoProvider implements TypeInfoProvider {


  private final boolean enabled;

  protected AbstractTypeInfoProvider(boolean enabled){
    this.enabled = enabled;
  }

  @Override
  @NotNull
  public TypeResolver createResolver(PathPart owner){
    // Each call builds a new Flags through getTypeInfo, so no two resolvers share one.
    return this.enabled? new InheritedTypeResolver(this.getTypeInfo(),createTypeInfo(),owner):new ClassTypeResolver(this.getTypeInfo() , owner);
  }

  @Override
  public CompletionSource getTypeInfo() {
    Flags lookup = new Flags();
    populate(lookup);
    if(this.enabled){
      lookup.add(BuiltInParameters.INSTANCE);
    }
    return lookup;
  }
  @Override
  @NotNull
  public ParamFilter getContextType() {
    return JdkParamFilter.jdk8Only;
  }

  @NotNull
  protected abstract CompletionSource createTypeInfo();

  protected abstract void populate(final Flags info);
}
