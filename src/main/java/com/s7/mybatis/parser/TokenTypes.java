package com.s7.mybatis.parser;

import com.intellij.psi.tree.IElementType;

/**
 * Element types of the expression language, under the names the lexer, the parser and the highlighter use.
 * The three vocabularies are kept apart; only VALUE is shared (a lexer token and a parser node).
 */
public interface TokenTypes {

    // Tokens returned by the lexer
    IElementType STRING_START = new IElementType("STRING_START", null);
    IElementType COMMENT_START = new IElementType("COMMENT_START", null);
    IElementType VALUE = new IElementType("VALUE", null);
    IElementType STRING_END = new IElementType("STRING_END", null);
    IElementType COMMENT_END = new IElementType("COMMENT_END", null);
    IElementType TEXT = new IElementType("TEXT", null);
    IElementType VALUE_START = new IElementType("VALUE_START", null);
    IElementType TAG_END = new IElementType("TAG_END", null);
    IElementType TAG_START = new IElementType("TAG_START", null);

    // Composite node types of the parser (VALUE above is also the node type of parseValue)
    IElementType EXPRESSION = new IElementType("EXPRESSION", null);
    IElementType SIGNATURE = new IElementType("SIGNATURE", null);
    IElementType ITEM_LIST = new IElementType("ITEM_LIST", null);
    IElementType LITERAL = new IElementType("LITERAL", null);
    IElementType TAIL = new IElementType("TAIL", null);
    IElementType BLOCK = new IElementType("BLOCK", null);
    IElementType NAME = new IElementType("NAME", null);

    // Tokens consumed by the parser
    IElementType IDENTIFIER = new IElementType("IDENTIFIER", null);
    IElementType SEPARATOR = new IElementType("SEPARATOR", null);
    IElementType DELIMITER = new IElementType("DELIMITER", null);
    IElementType VALUE_TOKEN = new IElementType("VALUE_TOKEN", null);
    IElementType LITERAL_TOKEN = new IElementType("LITERAL_TOKEN", null);
    IElementType TAIL_PREFIX = new IElementType("TAIL_PREFIX", null);
    IElementType OPEN = new IElementType("OPEN", null);
    IElementType CLOSE = new IElementType("CLOSE", null);
    IElementType NAME_TOKEN = new IElementType("NAME_TOKEN", null);

    // Tokens coloured by the highlighter
    IElementType BRACES = new IElementType("BRACES", null);
    IElementType CLOSING_BRACE = new IElementType("CLOSING_BRACE", null);
    IElementType ATTRIBUTE = new IElementType("ATTRIBUTE", null);
    IElementType ESCAPE = new IElementType("ESCAPE", null);
    IElementType FIELD = new IElementType("FIELD", null);
    IElementType SPECIAL_ESCAPE = new IElementType("SPECIAL_ESCAPE", null);
    IElementType COMMA = new IElementType("COMMA", null);
    IElementType SEMICOLON = new IElementType("SEMICOLON", null);
    IElementType OPERATOR = new IElementType("OPERATOR", null);
}
