package com.s7.mybatis.parser;

import com.intellij.lang.PsiBuilder;
import com.intellij.lang.parser.GeneratedParserUtilBase;

/**
 * Error recovery of item lists and blocks: stops unless a DELIMITER or CLOSE comes next.
 */
class RecoverParser implements GeneratedParserUtilBase.Parser {

    @Override
    public boolean parse(PsiBuilder builder, int level) {
        return MyBatisParser.parseNotLookahead(builder, level + 1);
    }
}
