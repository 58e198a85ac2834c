package com.mybatis.highlight;

/**
 * Global switch read by {@link MyBatisSyntaxHighlighter#getTokenHighlights}.
 */
public class LexerFlags {

    public static boolean disabled;
}
