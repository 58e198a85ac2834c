/*
 * Resolves and lists the named elements found under one mapper for completion. Both public methods
 * go through forEachMapper, which walks the mapper's DOM children depth-first: a named element
 * goes to the callback and is not descended into, while any other element is searched recursively.
 * A shared Boolean flag lets the callback halt further descent. resolve clears the flag at the
 * first element whose name matches, while getVariants never clears it and collects every named
 * element.
 */
package com.s7.mybatis.lookup;

import com.intellij.codeInsight.lookup.LookupElement;
import com.intellij.openapi.util.Ref;
import com.intellij.util.containers.ContainerUtil;
import com.intellij.util.xml.DomElement;
import com.intellij.util.xml.DomElementVisitor;
import com.s7.mybatis.completion2.CompletionSource;
import com.s7.mybatis.completion2.CompletionTarget;
import com.s7.mybatis.completion2.ParamFilter;
import com.s7.mybatis.xml.mapper.elements.Mapper;
import com.s7.mybatis.xml.mapper.elements.NamedElement;

import java.util.LinkedList;
import java.util.function.BiConsumer;
import java.util.function.Function;

import org.jetbrains.annotations.NotNull;

public class MapperResolver implements CompletionSource {

  private final Mapper mapper;

  MapperResolver(@NotNull Mapper mapper) {
    this.mapper = mapper;
  }

  @NotNull
  @Override
  public CompletionTarget resolve(final ParamFilter filter, @NotNull final String targetName) {
    Ref<NamedElement> mapperElementRef = Ref.create();
    forEachMapper(mapperElement -> {
      // The isNull check keeps the first match, because callbacks can still arrive after the flag
      // has been cleared.
      if (mapperElementRef.isNull() && targetName.equals(mapperElement.getElementName())) {
        mapperElementRef.set(mapperElement);
      }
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
    forEachMapper(mapperElement -> {
      lookupItems.add(new ElementLookupItem(mapperElement).toLookupElement());
      return true;
    });
    return lookupItems.toArray(new LookupElement[lookupItems.size()]);
  }

  private void forEachMapper(Function<NamedElement, Boolean> consumer) {
    walkChildren(mapper, (mapperElement, state) -> {
      if (!consumer.apply(mapperElement)) {
        state.set(false);
      }
    }, Ref.create(true));
  }

  private void walkChildren(DomElement parent, BiConsumer<NamedElement, Ref<Boolean>> consumer, Ref<Boolean> state) {
    parent.acceptChildren(new DomElementVisitor() {
      @Override
      public void visitDomElement(DomElement element) {
        if (NamedElement.class.isInstance(element)) {
          consumer.accept((NamedElement) element, state);
        } else {
          // The flag only blocks descent into non-named elements. Named siblings at the current
          // level are still handed to the callback, so callers must tolerate calls after they have
          // returned false.
          if (state.get()) {
            walkChildren(element, consumer, state);
          }
        }
      }
    });
  }
}
