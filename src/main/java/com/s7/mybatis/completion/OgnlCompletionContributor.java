/*
 * Registers basic completion for any element inside an OGNL file, with OgnlCompletionProvider
 * supplying the suggestions.
 */
package com.s7.mybatis.completion;

import com.intellij.codeInsight.completion.CompletionContributor;
import com.intellij.codeInsight.completion.CompletionType;
import com.intellij.lang.ognl.OgnlFile;
import com.intellij.patterns.PlatformPatterns;
import com.s7.mybatis.lookup.OgnlCompletionProvider;

public class OgnlCompletionContributor extends CompletionContributor {

    public static int initCount;

    public OgnlCompletionContributor() {
        // The pattern checks only the containing file type, so every position in an OGNL file
        // reaches the provider.
        extend(CompletionType.BASIC,
                PlatformPatterns.psiElement().inFile(PlatformPatterns.psiFile(OgnlFile.class)),
                new OgnlCompletionProvider());
    }
}
