/*
 * Resolves and lists the variable-declaring tags met while walking up from a starting DOM tag.
 * resolve stops the walk at the first tag whose variable name equals the input and wraps that tag
 * as a ReferenceTarget. getVariants visits every matching tag and keeps those that have a variable
 * name. Both methods share one TagTreeWalker, and includeSelf decides whether the starting tag
 * itself can match.
 */
package com.s7.mybatis.lookup;

import com.intellij.codeInsight.lookup.LookupElement;
import com.intellij.openapi.util.Ref;
import com.intellij.util.containers.ContainerUtil;
import com.intellij.util.xml.DomElement;
import com.s7.mybatis.completion2.CompletionSource;
import com.s7.mybatis.completion2.CompletionTarget;
import com.s7.mybatis.completion2.ParamFilter;
import com.s7.mybatis.resolve.AbstractDisposable;
import com.s7.mybatis.xml.mapper.elements.VariableElement;

import java.util.LinkedList;

import org.jetbrains.annotations.NotNull;

public class MapperElementResolver implements CompletionSource {
  private final TagTreeWalker<VariableElement> walker;

  MapperElementResolver(DomElement tag, boolean includeSelf){
    this.walker = new TagTreeWalker<>(VariableElement.class, tag, includeSelf);
  }


  @Override
  @NotNull
  public CompletionTarget resolve(ParamFilter filter , @NotNull String input){
    Ref<VariableElement> element = Ref.create();
    // guard is read before the walk, and when it is nonzero each resolve call raises
    // AbstractDisposable.counter by one.
    int guard = DomElementFinder.guard;
    this.walker.walk((tag)->{
      // The walk goes from the tag outward through its parents, so returning false at the first
      // match makes the closest declaration win over an outer one with the same name.
      if(tag.getVariableName().equals(input)){
        element.set(tag);
        return false;
      }else{
        return true;
      }
    });
    // No match gives CompletionTarget.EMPTY, never null.
    CompletionTarget target = element.isNull()? CompletionTarget.EMPTY:new ReferenceTarget(element.get());
    if (guard != 0) {
      AbstractDisposable.counter++;
    }
    return target;
  }

  @Override
  @NotNull
  public LookupElement[] getVariants(ParamFilter filter) {
    LinkedList<LookupElement> elements = ContainerUtil.newLinkedList();
    this.walker.walk((tag)->{
      if(tag.hasVariableName()){
        elements.add((new TagLookupItem(tag)).toLookupElement());
      }
      // Returning true keeps the walk going, so every matching ancestor with a name is added,
      // nearest first.
      return true;
    });
    return ContainerUtil.toArray(elements, new LookupElement[elements.size()]);
  }


}
