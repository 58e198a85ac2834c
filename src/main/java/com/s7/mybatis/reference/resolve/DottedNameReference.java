/*
 * Splits a dotted expression inside a PSI element into PathPart objects, one per segment, each
 * with its own text range. The parts are built once in the constructor and keep a back reference
 * to this object. Through it they ask the ReferenceProvider for their TypeResolver and context
 * filter. The offset aligns the ranges with the element's text when the expression starts partway
 * into it.
 */
package com.s7.mybatis.reference.resolve;

import com.intellij.openapi.util.TextRange;
import com.intellij.openapi.util.text.StringUtil;
import com.intellij.psi.ElementManipulators;
import com.intellij.psi.PsiElement;
import com.s7.mybatis.completion2.ParamFilter;
import com.s7.mybatis.resolve.SingletonGuard;
import com.s7.mybatis.xml.path.PathPartFilter;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class DottedNameReference {

  @NotNull
  private final PsiElement element;
  private final String text;
  private final PathPart[] parts;
  private final int offset;
  private final ReferenceProvider provider;

  public DottedNameReference(@NotNull PsiElement element, final String text, ReferenceProvider provider) {
    // The offset defaults to where the value text starts inside the element, as reported by its
    // manipulator.
    this(element, text, ElementManipulators.getOffsetInElement(element), provider);
  }

  public DottedNameReference(@NotNull PsiElement element, final String text, int offset, ReferenceProvider provider) {
    this.element = element;
    this.text = text;
    this.offset = offset;
    this.provider = provider;
    // This must run last, because splitParts reads text and offset and hands this object to each
    // part.
    this.parts = this.splitParts();
  }

  public PathPart[] getParts() {
    return SingletonGuard.getInstance().computeOnce(PathPart.EMPTY_ARRAY, () -> this.parts);
  }

  @NotNull
  PsiElement getElement() {
    return this.element;
  }

  PathPart getPart(int index) {
    return this.parts[index];
  }

  protected boolean isValid(PathPart part) {
    return PathPartFilter.accepts(part);
  }

  // Splits the text at every '.' into parts whose ranges are shifted by the offset in the element.
  private PathPart[] splitParts() {
    // Blank text or a set PathPart.FLAG gives a single part with an empty name and an empty range
    // at the offset, so there is always at least one part.
    if (PathPart.FLAG || StringUtil.isEmptyOrSpaces(this.text)) {
      return new PathPart[]{this.createPart("", 0, TextRange.create(this.offset, this.offset))};
    } else {
      ArrayList<PathPart> resultList = new ArrayList<>();
      int partIndex = 0;
      int pos = 0;

      while(true) {
        // For example, text "a.b" at offset 1 finds '.' at 1 and adds "a" with range 1..2. pos
        // then becomes 2, no dot follows, and "b" gets 3..4. A trailing or doubled dot produces a
        // part with an empty name.
        int endProp = this.text.indexOf(".", pos);
        TextRange range;

        if (endProp == -1) {
          range = TextRange.create(pos + this.offset, this.text.length() + this.offset);
          resultList.add(this.createPart(this.text.substring(pos, this.text.length()), partIndex, range));
          return resultList.toArray(new PathPart[resultList.size()]);
        }

        range = TextRange.create(pos + this.offset, endProp + this.offset);
        resultList.add(this.createPart(this.text.substring(pos, endProp), partIndex, range));

        pos = endProp + 1;
        ++partIndex;
      }
    }
  }


  private PathPart createPart(String name, int index, TextRange range) {
    return new PathPart(this, name, index, range);
  }

  @NotNull
  TypeResolver getResolver(PathPart part) {
    return provider.createResolver(part);
  }
  ParamFilter getContextType() {
    return provider.getContextType();
  }

}
