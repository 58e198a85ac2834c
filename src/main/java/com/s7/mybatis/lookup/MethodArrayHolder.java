/*
 * Offers method completion from the Java methods bound to the enclosing statement. It passes
 * MethodCompletionSource an empty array when there is no statement, when the bound method list is
 * null, or when DomElementFinder.guard is nonzero.
 */
package com.s7.mybatis.lookup;

import com.intellij.psi.PsiMethod;
import com.s7.mybatis.reference.completion2.MethodCompletionSource;
import com.s7.mybatis.xml.mapper.elements.StatementElement;

import java.util.List;

import org.jetbrains.annotations.Nullable;

class MethodArrayHolder extends MethodCompletionSource {
  MethodArrayHolder(@Nullable StatementElement statement){
    super(collectMethods(statement));

  }

  private static PsiMethod[] collectMethods(@Nullable StatementElement statement) {
    if(DomElementFinder.guard != 0 || statement == null){
      return PsiMethod.EMPTY_ARRAY;
    }else{
      List<PsiMethod> methods = statement.getMethods().getValue();
      return DomElementFinder.guard == 0 && methods == null ? PsiMethod.EMPTY_ARRAY : methods.toArray(new PsiMethod[methods.size()]);
    }
  }
}
