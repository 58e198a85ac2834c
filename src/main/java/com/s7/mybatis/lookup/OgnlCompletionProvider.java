/*
 * Provides OGNL completion in mapper XML. Elements are located through the shared
 * DomElementFinder, and each element gets an enabled XmlReferenceProvider with includeSelf set to
 * false.
 */
package com.s7.mybatis.lookup;

import com.intellij.util.xml.DomElement;
import com.s7.mybatis.reference.resolve.AbstractCompletionProvider;
import com.s7.mybatis.reference.resolve.TypeInfoProvider;

import org.jetbrains.annotations.NotNull;

public class OgnlCompletionProvider extends  AbstractCompletionProvider<DomElement> {
  @Override
  @NotNull
  protected TypeInfoProvider createTypeInfoProvider(DomElement element){
    return new XmlReferenceProvider(true,false,element);
  }
  public OgnlCompletionProvider(){
    super(DomElementFinder.INSTANCE);
  }

}
