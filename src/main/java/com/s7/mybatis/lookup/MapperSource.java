/*
 * Offers completion over the parameters of every method bound to any statement of a mapper. Each
 * call rebuilds the source from the mapper's current select, insert, update and delete elements
 * and delegates to MethodCompletionSource. Variants are also filtered by lookup string.
 */
package com.s7.mybatis.lookup;

import com.intellij.codeInsight.lookup.LookupElement;
import com.intellij.psi.PsiMethod;
import com.s7.mybatis.completion2.CompletionSource;
import com.s7.mybatis.completion2.CompletionTarget;
import com.s7.mybatis.completion2.ParamFilter;
import com.s7.mybatis.reference.completion2.MethodCompletionSource;
import com.s7.mybatis.utils.DistinctFilter;
import com.s7.mybatis.xml.mapper.elements.Mapper;
import com.s7.mybatis.xml.mapper.elements.StatementElement;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

import org.jetbrains.annotations.NotNull;

/**
 * A mapper-wide source: the parameters of the methods of all the mapper's statements, since an SQL
 * fragment may be included by any of them. Each name is offered once.
 */
public class MapperSource implements CompletionSource {

  private final Mapper mapper;

  public MapperSource(@NotNull Mapper mapper) {
    this.mapper = mapper;
  }

  @NotNull
  @Override
  public CompletionTarget resolve(ParamFilter filter, @NotNull String text) {
    // A name shared by several methods resolves in the first method, in statement order, that has
    // it.
    return createSource().resolve(filter, text);
  }

  @NotNull
  @Override
  public LookupElement[] getVariants(ParamFilter filter) {
    // Two methods that each have a parameter named id would each offer id; filtering by lookup
    // string leaves a single id variant.
    return Arrays.stream(createSource().getVariants(filter))
        .filter(DistinctFilter.distinctByKey(LookupElement::getLookupString))
        .toArray(LookupElement[]::new);
  }

  private CompletionSource createSource() {
    // Statements without a methods value, or whose value is null, are skipped. distinct keeps a
    // method bound to several statements from being added more than once.
    PsiMethod[] methods = Stream.of(mapper.getSelects(), mapper.getInserts(), mapper.getUpdates(), mapper.getDeletes())
        .flatMap(List::stream)
        .map(StatementElement::getMethods)
        .filter(Objects::nonNull)
        .map(methodsValue -> methodsValue.getValue())
        .filter(Objects::nonNull)
        .flatMap(List::stream)
        .distinct()
        .toArray(PsiMethod[]::new);
    // With no methods the result is an empty combination that resolves nothing and offers no
    // variants.
    return new MethodCompletionSource(methods);
  }
}
