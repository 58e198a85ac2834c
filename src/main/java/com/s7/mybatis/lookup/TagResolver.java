/*
 * Resolves and lists named elements from each NamedElementOwner that a TagTreeWalker reports,
 * starting from a parent DOM element. resolve takes the first element in an owner's list whose
 * name equals the target. It gives back an attribute-value target for that element, or
 * CompletionTarget.EMPTY if no owner has one. getVariants turns every named element of every
 * reported owner into a lookup element, in walk order.
 */
package com.s7.mybatis.lookup;

import com.intellij.codeInsight.lookup.LookupElement;
import com.intellij.openapi.util.Ref;
import com.intellij.util.containers.ContainerUtil;
import com.intellij.util.xml.DomElement;
import com.s7.mybatis.completion2.CompletionSource;
import com.s7.mybatis.completion2.CompletionTarget;
import com.s7.mybatis.completion2.ParamFilter;
import com.s7.mybatis.utils.LookupItem;
import com.s7.mybatis.xml.mapper.elements.NamedElement;
import com.s7.mybatis.xml.mapper.elements.NamedElementOwner;

import java.util.LinkedList;

import org.jetbrains.annotations.NotNull;

public class TagResolver implements CompletionSource {

  /**
   * The walker is typed to NamedElementOwner, so each callback receives an owner whose
   * getNamedElements list is searched or collected.
   */
  private final TagTreeWalker<NamedElementOwner> elements;

  TagResolver(DomElement parent, boolean includeSelf) {
    this.elements = new TagTreeWalker<>(NamedElementOwner.class, parent, includeSelf);
  }

  @NotNull
  @Override
  public CompletionTarget resolve(final ParamFilter filter, @NotNull final String targetName) {
    Ref<NamedElement> mapperElementRef = Ref.create();
    elements.walk(element -> {
      element.getNamedElements().stream()
          .filter(mapperElement -> targetName.equals(mapperElement.getElementName()))
          .findFirst()
          .ifPresent(mapperElementRef::set);
      // The callback answers true only while no match is held, which is the same signal
      // MapperResolver's walk uses to keep going.
      return mapperElementRef.isNull();
    });
    return mapperElementRef.isNull()
        ? CompletionTarget.EMPTY
        : new AttributeValueTarget(mapperElementRef.get());
  }


  @NotNull
  @Override
  public LookupElement[] getVariants(final ParamFilter filter) {
    LinkedList<LookupElement> lookupItems = ContainerUtil.newLinkedList();
    elements.walk(element -> {
      element.getNamedElements().stream()
          .map(ElementLookupItem::new)
          .map(LookupItem::toLookupElement)
          .forEach(lookupItems::add);
      // Returns true for every owner, the value resolve gives while it has no match yet.
      return true;
    });
    return ContainerUtil.toArray(lookupItems, new LookupElement[lookupItems.size()]);
  }

}
