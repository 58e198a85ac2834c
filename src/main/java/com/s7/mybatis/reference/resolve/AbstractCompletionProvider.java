package com.s7.mybatis.reference.resolve;

import com.intellij.codeInsight.completion.CompletionParameters;
import com.intellij.codeInsight.completion.CompletionProvider;
import com.intellij.codeInsight.completion.CompletionResultSet;
import com.intellij.openapi.util.TextRange;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.util.ProcessingContext;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

/**
 * Completes the dotted name before the caret: the context object found for the position gives a
 * {@link TypeInfoProvider}, the name is split into parts, and the variants of the last part's
 * source are offered.
 */
public abstract class AbstractCompletionProvider<T> extends CompletionProvider<CompletionParameters> {

  private final ElementFinder<T> finder;

  protected AbstractCompletionProvider(ElementFinder<T> finder) {
    this.finder = finder;
  }

  @NotNull
  protected abstract TypeInfoProvider createTypeInfoProvider(T element);

  @Override
  protected void addCompletions(CompletionParameters parameters, ProcessingContext context, CompletionResultSet result) {
    PsiElement position = parameters.getPosition();
    T element = finder.findElement(position);
    if (element == null) {
      return;
    }
    PsiFile file = position.getContainingFile();
    PsiElement textElement = file != null ? file : position;
    String text = textElement.getText();
    if (text == null) {
      return;
    }
    TextRange textRange = textElement.getTextRange();
    int base = textRange == null || file != null ? 0 : textRange.getStartOffset();
    int caret = Math.max(0, Math.min(parameters.getOffset() - base, text.length()));
    // The dotted name ends at the caret and starts after the last character that is neither part
    // of a name nor a dot.
    int start = caret;
    while (start > 0 && (Character.isJavaIdentifierPart(text.charAt(start - 1)) || text.charAt(start - 1) == '.')) {
      start--;
    }
    // Part ranges are relative to the position when it holds the whole name, else to the file.
    TextRange positionRange = position.getTextRange();
    PsiElement owner = textElement;
    int offset = start;
    if (positionRange != null && positionRange.getStartOffset() - base <= start && caret <= positionRange.getEndOffset() - base) {
      owner = position;
      offset = start - (positionRange.getStartOffset() - base);
    }
    DottedNameReference reference = new DottedNameReference(owner, text.substring(start, caret), offset, createTypeInfoProvider(element));
    PathPart[] parts = reference.getParts();
    if (parts == null || parts.length == 0) {
      return;
    }
    PathPart last = parts[parts.length - 1];
    result.addAllElements(Arrays.asList(last.getSource().getVariants(reference.getContextType())));
  }
}
