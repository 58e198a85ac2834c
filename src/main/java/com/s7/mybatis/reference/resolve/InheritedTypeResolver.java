/*
 * Extends class resolution for enabled providers by wrapping results in InheritedSource objects
 * that carry this resolver. When the part is named like a built-in parameter and is first or
 * second, the first part maps to a prebuilt source over the root and the second to the previous
 * class. Every other part wraps ClassTypeResolver's result.
 */
package com.s7.mybatis.reference.resolve;

import com.s7.mybatis.reference.completion2.BuiltInParameters;
import com.s7.mybatis.completion2.CompletionSource;
import com.s7.mybatis.completion2.ParamFilter;

public class InheritedTypeResolver extends ClassTypeResolver {

  final CompletionSource ownerType;
  final CompletionSource fallbackType;
  final InheritedSource lookupTarget;

  InheritedTypeResolver(CompletionSource typeInfo , CompletionSource fallbackType , PathPart owner){
    super(typeInfo,owner);
    this.ownerType = typeInfo;
    this.fallbackType = fallbackType;
    this.lookupTarget = new InheritedSource(this, new InheritedRootSource(this, null), null);

  }
  @Override
  public CompletionSource getDefaultType(){
    return new InheritedDefaultSource(this, null);
  }

  @Override
  public CompletionSource resolveType(ParamFilter type) {
    // The cast holds only when the provider creates InheritedTypeResolver objects, as
    // AbstractTypeInfoProvider does when enabled. With PathPart.FLAG set, every built-in part
    // takes the resolveDefault branch.
    return (((InheritedTypeResolver)this.owner.getContext().getResolver(this.owner)).isBuiltIn() && (PathPart.FLAG || this.owner.isFirst() || this.owner.isSecond()))?(!PathPart.FLAG && this.owner.isFirst()?this.lookupTarget:new InheritedSource(this, this.resolveDefault(), null)):new InheritedSource(this, super.resolveType(type), null);
  }

  private boolean isBuiltIn(){
    return BuiltInParameters.INSTANCE.contains(this.owner.getName());
  }


}
