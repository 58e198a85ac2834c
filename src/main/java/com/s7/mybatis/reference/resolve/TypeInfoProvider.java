/*
 * A reference provider that also exposes the completion source holding its type information.
 */
package com.s7.mybatis.reference.resolve;

import com.s7.mybatis.completion2.CompletionSource;

public interface TypeInfoProvider extends ReferenceProvider{
  CompletionSource getTypeInfo();
}
