package com.s7.mybatis.reference.resolve;

import com.intellij.openapi.util.TextRange;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiReference;
import com.s7.mybatis.completion2.CompletionSource;
import com.s7.mybatis.completion2.CompletionTarget;
import com.s7.mybatis.type.TypeInfo;

import java.util.Optional;
import java.util.function.Predicate;

import org.jetbrains.annotations.NotNull;

/**
 * One dot-separated part of a {@link DottedNameReference}. Its name is looked up in the source of
 * the part before it (the first part in the default source of its resolver); its resolver gives
 * the source of its own members, in which the next part is looked up.
 */
public class PathPart implements PsiReference {

  public static boolean FLAG;
  public static final PathPart[] EMPTY_ARRAY = new PathPart[0];

  private final DottedNameReference context;
  private final String name;
  private final int index;
  private final TextRange range;

  PathPart(DottedNameReference context, String name, int index, TextRange range) {
    this.context = context;
    this.name = name;
    this.index = index;
    this.range = range;
  }

  public String getName() {
    return name;
  }

  public boolean isFirst() {
    return index == 0;
  }

  public boolean isSecond() {
    return index == 1;
  }

  public DottedNameReference getContext() {
    return context;
  }

  @Override
  public PsiElement getElement() {
    return context.getElement();
  }

  @Override
  public TextRange getRangeInElement() {
    return range;
  }

  /**
   * The element of the target, or null for an invalid or unresolved part.
   */
  @Override
  public PsiElement resolve() {
    return context.isValid(this) ? getTarget().getElement() : null;
  }

  /**
   * What the name of this part resolves to in its source.
   */
  @NotNull
  public CompletionTarget getTarget() {
    return getSource().resolve(context.getContextType(), name);
  }

  /**
   * The source this part's name is looked up in, and whose variants complete it.
   */
  @NotNull
  public CompletionSource getSource() {
    CompletionSource source = isFirst()
        ? context.getResolver(this).getDefaultType()
        : context.getPart(index - 1).getMembers();
    return source == null ? CompletionSource.EMPTY : source;
  }

  /**
   * The source of the members of this part's target.
   */
  @NotNull
  CompletionSource getMembers() {
    CompletionSource source = context.getResolver(this).resolveType(context.getContextType());
    return source == null ? CompletionSource.EMPTY : source;
  }

  /**
   * The class of this part's target, found through the part before it.
   */
  public Optional<PsiClass> findPreviousClass(Predicate<PsiClass> filter) {
    return findClass(getTarget(), filter);
  }

  /**
   * The class of a target's type; for an array or collection, the class of its elements.
   */
  public Optional<PsiClass> findClass(CompletionTarget target, Predicate<PsiClass> filter) {
    TypeInfo typeInfo = target == null ? null : target.getTypeInfo();
    if (typeInfo == null) {
      return Optional.empty();
    }
    if (typeInfo.isContainer()) {
      typeInfo = typeInfo.getElementType();
    }
    return typeInfo.getPsiClass().filter(filter);
  }

  @Override
  public String toString() {
    return name + range;
  }
}
