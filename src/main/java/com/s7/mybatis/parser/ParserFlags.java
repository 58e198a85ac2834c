package com.s7.mybatis.parser;

/**
 * Global switch read by every parse function of {@link MyBatisParser}.
 */
public class ParserFlags {

    public static int mode;
}
