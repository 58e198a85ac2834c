package com.s7.mybatis.parser;

import com.intellij.lang.ASTNode;
import com.intellij.lang.LightPsiParser;
import com.intellij.lang.PsiBuilder;
import com.intellij.lang.PsiParser;
import com.intellij.lang.parser.GeneratedParserUtilBase;
import com.intellij.psi.tree.IElementType;

public class MyBatisParser implements PsiParser, LightPsiParser {

    @Override
    public ASTNode parse(final IElementType root, final PsiBuilder builder) {
        parseLight(root, builder);
        return builder.getTreeBuilt();
    }

    @Override
    public void parseLight(final IElementType root, final PsiBuilder builder) {
        final int flag = ParserFlags.mode;
        boolean result_;
        final PsiBuilder adaptedBuilder = GeneratedParserUtilBase.adapt_builder_(root, builder, this, null);
        final PsiBuilder.Marker marker_ = GeneratedParserUtilBase.enter_section_(adaptedBuilder, 0, 1, null);
        if (flag != 0) {
            // with the flag set every root is parsed through parseRoot
            if (root == TokenTypes.EXPRESSION) {
                parseName(adaptedBuilder, 0);
            }
            result_ = parseRoot(root, adaptedBuilder, 0);
        } else if (root == TokenTypes.EXPRESSION) {
            result_ = parseExpression(adaptedBuilder, 0);
        } else if (root == TokenTypes.SIGNATURE) {
            result_ = parseSignature(adaptedBuilder, 0);
        } else if (root == TokenTypes.VALUE) {
            result_ = parseValue(adaptedBuilder, 0);
        } else if (root == TokenTypes.ITEM_LIST) {
            result_ = parseItemList(adaptedBuilder, 0);
        } else if (root == TokenTypes.LITERAL) {
            result_ = parseLiteral(adaptedBuilder, 0);
        } else if (root == TokenTypes.TAIL) {
            result_ = parseTail(adaptedBuilder, 0);
        } else if (root == TokenTypes.BLOCK) {
            result_ = parseBlock(adaptedBuilder, 0);
        } else if (root == TokenTypes.NAME) {
            result_ = parseName(adaptedBuilder, 0);
        } else {
            result_ = parseRoot(root, adaptedBuilder, 0);
        }
        GeneratedParserUtilBase.exit_section_(adaptedBuilder, 0, marker_, root, result_, true, GeneratedParserUtilBase.TRUE_CONDITION);
    }

    protected boolean parseRoot(final IElementType root, final PsiBuilder builder, final int level) {
        return parseEntry(builder, level + 1);
    }

    public static boolean parseExpression(final PsiBuilder builder, final int level) {
        final int flag = ParserFlags.mode;
        if (!GeneratedParserUtilBase.recursion_guard_(builder, level, decodeString(-4520, 28839))) {
            return false;
        }
        if (flag == 0 && !GeneratedParserUtilBase.nextTokenIs(builder, TokenTypes.IDENTIFIER)) {
            return false;
        }
        final PsiBuilder.Marker marker_ = GeneratedParserUtilBase.enter_section_(builder, level, 0, TokenTypes.EXPRESSION, null);
        boolean result_ = parseSignature(builder, level + 1);
        if (flag == 0) {
            result_ = result_ && GeneratedParserUtilBase.consumeToken(builder, TokenTypes.SEPARATOR);
        }
        final boolean pinned_ = result_;
        if (flag == 0) {
            result_ = result_ && parseValue(builder, level + 1);
        }
        GeneratedParserUtilBase.exit_section_(builder, level, marker_, result_, pinned_, null);
        return result_ || (flag == 0 && pinned_);
    }

    public static boolean parseSignature(final PsiBuilder builder, final int level) {
        final int flag = ParserFlags.mode;
        if (!GeneratedParserUtilBase.recursion_guard_(builder, level, decodeString(-4533, -12876))) {
            return false;
        }
        if (flag == 0 && !GeneratedParserUtilBase.nextTokenIs(builder, TokenTypes.IDENTIFIER)) {
            return false;
        }
        final PsiBuilder.Marker marker_ = GeneratedParserUtilBase.enter_section_(builder);
        final boolean result_ = GeneratedParserUtilBase.consumeToken(builder, TokenTypes.IDENTIFIER);
        GeneratedParserUtilBase.exit_section_(builder, marker_, TokenTypes.SIGNATURE, result_);
        return result_;
    }

    static boolean parseOptionalPair(final PsiBuilder builder, final int level) {
        final int flag = ParserFlags.mode;
        if (!GeneratedParserUtilBase.recursion_guard_(builder, level, decodeString(-4524, -26953))) {
            return false;
        }
        if (flag == 0 && !GeneratedParserUtilBase.nextTokenIs(builder, TokenTypes.DELIMITER)) {
            return false;
        }
        final PsiBuilder.Marker marker_ = GeneratedParserUtilBase.enter_section_(builder, level, 0);
        boolean result_ = GeneratedParserUtilBase.consumeToken(builder, TokenTypes.DELIMITER);
        final boolean pinned_ = result_;
        if (flag == 0) {
            result_ = result_ && parseExpression(builder, level + 1);
        }
        GeneratedParserUtilBase.exit_section_(builder, level, marker_, result_, pinned_, null);
        return result_ || (flag == 0 && pinned_);
    }

    public static boolean parseValue(final PsiBuilder builder, final int level) {
        final int flag = ParserFlags.mode;
        if (!GeneratedParserUtilBase.recursion_guard_(builder, level, decodeString(-4518, 13536))) {
            return false;
        }
        if (flag == 0 && !GeneratedParserUtilBase.nextTokenIs(builder, TokenTypes.VALUE_TOKEN)) {
            return false;
        }
        final PsiBuilder.Marker marker_ = GeneratedParserUtilBase.enter_section_(builder);
        final boolean result_ = GeneratedParserUtilBase.consumeToken(builder, TokenTypes.VALUE_TOKEN);
        GeneratedParserUtilBase.exit_section_(builder, marker_, TokenTypes.VALUE, result_);
        return result_;
    }

    public static boolean parseItemList(final PsiBuilder builder, final int level) {
        final int flag = ParserFlags.mode;
        if (flag == 0 && !GeneratedParserUtilBase.recursion_guard_(builder, level, decodeString(-4525, 18859))) {
            return false;
        }
        final PsiBuilder.Marker marker_ = GeneratedParserUtilBase.enter_section_(builder, level, 0, TokenTypes.ITEM_LIST, decodeString(-4519, -29283));
        int position = GeneratedParserUtilBase.current_position_(builder);
        while (parseOptionalPair(builder, level + 1)) {
            final boolean advanced = GeneratedParserUtilBase.empty_element_parsed_guard_(builder, decodeString(-4522, -29822), position);
            if (flag != 0 || !advanced) {
                break;
            }
            position = GeneratedParserUtilBase.current_position_(builder);
        }
        GeneratedParserUtilBase.exit_section_(builder, level, marker_, true, false, MyBatisParser.emptyParser);
        return true;
    }

    public static boolean parseLiteral(final PsiBuilder builder, final int level) {
        final int flag = ParserFlags.mode;
        if (!GeneratedParserUtilBase.recursion_guard_(builder, level, decodeString(-4513, -20751))) {
            return false;
        }
        if (flag == 0 && !GeneratedParserUtilBase.nextTokenIs(builder, TokenTypes.LITERAL_TOKEN)) {
            return false;
        }
        final PsiBuilder.Marker marker_ = GeneratedParserUtilBase.enter_section_(builder);
        final boolean result_ = GeneratedParserUtilBase.consumeToken(builder, TokenTypes.LITERAL_TOKEN);
        GeneratedParserUtilBase.exit_section_(builder, marker_, TokenTypes.LITERAL, result_);
        return result_;
    }

    public static boolean parseTail(final PsiBuilder builder, final int level) {
        final int flag = ParserFlags.mode;
        if (!GeneratedParserUtilBase.recursion_guard_(builder, level, decodeString(-4521, -26007))) {
            return false;
        }
        if (flag == 0 && !GeneratedParserUtilBase.nextTokenIs(builder, TokenTypes.TAIL_PREFIX)) {
            return false;
        }
        final PsiBuilder.Marker marker_ = GeneratedParserUtilBase.enter_section_(builder, level, 0, TokenTypes.TAIL, null);
        boolean result_ = GeneratedParserUtilBase.consumeToken(builder, TokenTypes.TAIL_PREFIX);
        final boolean pinned_ = result_;
        if (flag == 0) {
            result_ = result_ && parseLiteral(builder, level + 1);
        }
        GeneratedParserUtilBase.exit_section_(builder, level, marker_, result_, pinned_, null);
        return result_ || (flag == 0 && pinned_);
    }

    public static boolean parseBlock(final PsiBuilder builder, final int level) {
        final int flag = ParserFlags.mode;
        if (flag == 0 && !GeneratedParserUtilBase.recursion_guard_(builder, level, decodeString(-4515, 20554))) {
            return false;
        }
        final PsiBuilder.Marker marker_ = GeneratedParserUtilBase.enter_section_(builder, level, 0, TokenTypes.BLOCK, decodeString(-4523, 19257));
        final boolean result_ = parseRecovering(builder, level + 1);
        GeneratedParserUtilBase.exit_section_(builder, level, marker_, result_, false, MyBatisParser.emptyParser);
        return result_;
    }

    static boolean parseRecovering(final PsiBuilder builder, final int level) {
        final int flag = ParserFlags.mode;
        if (flag == 0 && !GeneratedParserUtilBase.recursion_guard_(builder, level, decodeString(-4516, 372))) {
            return false;
        }
        final PsiBuilder.Marker marker_ = GeneratedParserUtilBase.enter_section_(builder, level, 0);
        boolean result_ = parseEofCheck(builder, level + 1);
        final boolean pinned_ = result_;
        if (flag == 0) {
            result_ = result_ && GeneratedParserUtilBase.report_error_(builder, GeneratedParserUtilBase.consumeToken(builder, TokenTypes.OPEN));
            result_ = pinned_ && GeneratedParserUtilBase.report_error_(builder, parseName(builder, level + 1)) && result_;
            result_ = pinned_ && GeneratedParserUtilBase.report_error_(builder, parseSkipTail(builder, level + 1)) && result_;
            result_ = pinned_ && GeneratedParserUtilBase.report_error_(builder, parseItemList(builder, level + 1)) && result_;
            result_ = pinned_ && GeneratedParserUtilBase.consumeToken(builder, TokenTypes.CLOSE) && result_;
        }
        GeneratedParserUtilBase.exit_section_(builder, level, marker_, result_, pinned_, null);
        return result_ || (flag == 0 && pinned_);
    }

    private static boolean parseEofCheck(final PsiBuilder builder, final int level) {
        final int flag = ParserFlags.mode;
        if (flag == 0 && !GeneratedParserUtilBase.recursion_guard_(builder, level, decodeString(-4528, -27813))) {
            return false;
        }
        final PsiBuilder.Marker marker_ = GeneratedParserUtilBase.enter_section_(builder, level, 16);
        boolean result_ = GeneratedParserUtilBase.eof(builder, level + 1);
        if (flag == 0) {
            result_ = !result_;
        }
        GeneratedParserUtilBase.exit_section_(builder, level, marker_, result_, false, null);
        return result_;
    }

    private static boolean parseSkipTail(final PsiBuilder builder, final int level) {
        final int flag = ParserFlags.mode;
        final boolean guarded = GeneratedParserUtilBase.recursion_guard_(builder, level, decodeString(-4527, -2522));
        if (flag != 0) {
            return guarded;
        }
        if (!guarded) {
            return false;
        }
        parseTail(builder, level + 1);
        return true;
    }

    public static boolean parseName(final PsiBuilder builder, final int level) {
        final int flag = ParserFlags.mode;
        if (!GeneratedParserUtilBase.recursion_guard_(builder, level, decodeString(-4514, -15466))) {
            return false;
        }
        if (flag == 0 && !GeneratedParserUtilBase.nextTokenIs(builder, TokenTypes.NAME_TOKEN)) {
            return false;
        }
        final PsiBuilder.Marker marker_ = GeneratedParserUtilBase.enter_section_(builder);
        final boolean result_ = GeneratedParserUtilBase.consumeToken(builder, TokenTypes.NAME_TOKEN);
        GeneratedParserUtilBase.exit_section_(builder, marker_, TokenTypes.NAME, result_);
        return result_;
    }

    static boolean parseNotLookahead(final PsiBuilder builder, final int level) {
        final int flag = ParserFlags.mode;
        if (flag == 0 && !GeneratedParserUtilBase.recursion_guard_(builder, level, decodeString(-4517, 21276))) {
            return false;
        }
        final PsiBuilder.Marker marker_ = GeneratedParserUtilBase.enter_section_(builder, level, 16);
        boolean result_ = parseFallback(builder, level + 1);
        if (flag == 0) {
            result_ = !result_;
        }
        GeneratedParserUtilBase.exit_section_(builder, level, marker_, result_, false, null);
        return result_;
    }

    private static boolean parseFallback(final PsiBuilder builder, final int level) {
        final int flag = ParserFlags.mode;
        if (flag == 0 && !GeneratedParserUtilBase.recursion_guard_(builder, level, decodeString(-4526, -29106))) {
            return false;
        }
        final PsiBuilder.Marker marker_ = GeneratedParserUtilBase.enter_section_(builder);
        boolean result_ = GeneratedParserUtilBase.consumeToken(builder, TokenTypes.DELIMITER);
        if (flag != 0) {
            return result_;
        }
        if (!result_) {
            result_ = GeneratedParserUtilBase.consumeToken(builder, TokenTypes.CLOSE);
        }
        GeneratedParserUtilBase.exit_section_(builder, marker_, null, result_);
        return result_;
    }

    static boolean parseEntry(final PsiBuilder builder, final int level) {
        return parseBlock(builder, level + 1);
    }

    private static String decodeString(final int index, final int seed) {
        final int slot = (index ^ 0xffffee5b) & 0xffff;
        if (stringCache[slot] != null) {
            return stringCache[slot];
        }
        final char[] chars = encodedStrings[slot].toCharArray();
        int key;
        switch (chars[0] & 0xff) {
            case 0:
                key = 87;
                break;
            case 1:
                key = 210;
                break;
            case 2:
                key = 137;
                break;
            case 3:
                key = 164;
                break;
            case 4:
                key = 131;
                break;
            case 5:
                key = 95;
                break;
            case 6:
                key = 154;
                break;
            case 7:
                key = 187;
                break;
            case 8:
                key = 133;
                break;
            case 9:
                key = 160;
                break;
            case 10:
                key = 222;
                break;
            case 11:
                key = 105;
                break;
            case 12:
                key = 116;
                break;
            case 13:
                key = 14;
                break;
            case 14:
                key = 24;
                break;
            case 15:
                key = 51;
                break;
            case 16:
                key = 234;
                break;
            case 17:
                key = 47;
                break;
            case 18:
                key = 241;
                break;
            case 19:
                key = 56;
                break;
            case 20:
                key = 102;
                break;
            case 21:
                key = 144;
                break;
            case 22:
                key = 158;
                break;
            case 23:
                key = 53;
                break;
            case 24:
                key = 112;
                break;
            case 25:
                key = 181;
                break;
            case 26:
                key = 148;
                break;
            case 27:
                key = 98;
                break;
            case 28:
                key = 108;
                break;
            case 29:
                key = 82;
                break;
            case 30:
                key = 23;
                break;
            case 31:
                key = 50;
                break;
            case 32:
                key = 89;
                break;
            case 33:
                key = 58;
                break;
            case 34:
                key = 253;
                break;
            case 35:
                key = 107;
                break;
            case 36:
                key = 86;
                break;
            case 37:
                key = 211;
                break;
            case 38:
                key = 43;
                break;
            case 39:
                key = 238;
                break;
            case 40:
                key = 216;
                break;
            case 41:
                key = 250;
                break;
            case 42:
                key = 63;
                break;
            case 43:
                key = 36;
                break;
            case 44:
                key = 196;
                break;
            case 45:
                key = 127;
                break;
            case 46:
                key = 19;
                break;
            case 47:
                key = 204;
                break;
            case 48:
                key = 247;
                break;
            case 49:
                key = 157;
                break;
            case 50:
                key = 25;
                break;
            case 51:
                key = 173;
                break;
            case 52:
                key = 93;
                break;
            case 53:
                key = 135;
                break;
            case 54:
                key = 221;
                break;
            case 55:
                key = 9;
                break;
            case 56:
                key = 11;
                break;
            case 57:
                key = 183;
                break;
            case 58:
                key = 252;
                break;
            case 59:
                key = 167;
                break;
            case 60:
                key = 65;
                break;
            case 61:
                key = 202;
                break;
            case 62:
                key = 62;
                break;
            case 63:
                key = 209;
                break;
            case 64:
                key = 249;
                break;
            case 65:
                key = 184;
                break;
            case 66:
                key = 191;
                break;
            case 67:
                key = 146;
                break;
            case 68:
                key = 134;
                break;
            case 69:
                key = 66;
                break;
            case 70:
                key = 142;
                break;
            case 71:
                key = 35;
                break;
            case 72:
                key = 178;
                break;
            case 73:
                key = 90;
                break;
            case 74:
                key = 67;
                break;
            case 75:
                key = 85;
                break;
            case 76:
                key = 233;
                break;
            case 77:
                key = 76;
                break;
            case 78:
                key = 111;
                break;
            case 79:
                key = 17;
                break;
            case 80:
                key = 118;
                break;
            case 81:
                key = 7;
                break;
            case 82:
                key = 121;
                break;
            case 83:
                key = 22;
                break;
            case 84:
                key = 57;
                break;
            case 85:
                key = 74;
                break;
            case 86:
                key = 44;
                break;
            case 87:
                key = 103;
                break;
            case 88:
                key = 208;
                break;
            case 89:
                key = 243;
                break;
            case 90:
                key = 248;
                break;
            case 91:
                key = 13;
                break;
            case 92:
                key = 6;
                break;
            case 93:
                key = 201;
                break;
            case 94:
                key = 84;
                break;
            case 95:
                key = 21;
                break;
            case 96:
                key = 113;
                break;
            case 97:
                key = 179;
                break;
            case 98:
                key = 10;
                break;
            case 99:
                key = 3;
                break;
            case 100:
                key = 0;
                break;
            case 101:
                key = 79;
                break;
            case 102:
                key = 129;
                break;
            case 103:
                key = 140;
                break;
            case 104:
                key = 114;
                break;
            case 105:
                key = 125;
                break;
            case 106:
                key = 122;
                break;
            case 107:
                key = 212;
                break;
            case 108:
                key = 245;
                break;
            case 109:
                key = 70;
                break;
            case 110:
                key = 156;
                break;
            case 111:
                key = 109;
                break;
            case 112:
                key = 18;
                break;
            case 113:
                key = 73;
                break;
            case 114:
                key = 235;
                break;
            case 115:
                key = 101;
                break;
            case 116:
                key = 152;
                break;
            case 117:
                key = 16;
                break;
            case 118:
                key = 231;
                break;
            case 119:
                key = 168;
                break;
            case 120:
                key = 117;
                break;
            case 121:
                key = 68;
                break;
            case 122:
                key = 28;
                break;
            case 123:
                key = 244;
                break;
            case 124:
                key = 223;
                break;
            case 125:
                key = 229;
                break;
            case 126:
                key = 145;
                break;
            case 127:
                key = 120;
                break;
            case 128:
                key = 139;
                break;
            case 129:
                key = 205;
                break;
            case 130:
                key = 151;
                break;
            case 131:
                key = 150;
                break;
            case 132:
                key = 214;
                break;
            case 133:
                key = 207;
                break;
            case 134:
                key = 192;
                break;
            case 135:
                key = 91;
                break;
            case 136:
                key = 115;
                break;
            case 137:
                key = 12;
                break;
            case 138:
                key = 224;
                break;
            case 139:
                key = 4;
                break;
            case 140:
                key = 100;
                break;
            case 141:
                key = 77;
                break;
            case 142:
                key = 240;
                break;
            case 143:
                key = 186;
                break;
            case 144:
                key = 149;
                break;
            case 145:
                key = 169;
                break;
            case 146:
                key = 64;
                break;
            case 147:
                key = 5;
                break;
            case 148:
                key = 147;
                break;
            case 149:
                key = 159;
                break;
            case 150:
                key = 189;
                break;
            case 151:
                key = 188;
                break;
            case 152:
                key = 88;
                break;
            case 153:
                key = 54;
                break;
            case 154:
                key = 83;
                break;
            case 155:
                key = 176;
                break;
            case 156:
                key = 165;
                break;
            case 157:
                key = 132;
                break;
            case 158:
                key = 215;
                break;
            case 159:
                key = 29;
                break;
            case 160:
                key = 32;
                break;
            case 161:
                key = 69;
                break;
            case 162:
                key = 130;
                break;
            case 163:
                key = 52;
                break;
            case 164:
                key = 228;
                break;
            case 165:
                key = 60;
                break;
            case 166:
                key = 185;
                break;
            case 167:
                key = 31;
                break;
            case 168:
                key = 194;
                break;
            case 169:
                key = 99;
                break;
            case 170:
                key = 104;
                break;
            case 171:
                key = 141;
                break;
            case 172:
                key = 72;
                break;
            case 173:
                key = 136;
                break;
            case 174:
                key = 97;
                break;
            case 175:
                key = 177;
                break;
            case 176:
                key = 180;
                break;
            case 177:
                key = 33;
                break;
            case 178:
                key = 219;
                break;
            case 179:
                key = 138;
                break;
            case 180:
                key = 239;
                break;
            case 181:
                key = 153;
                break;
            case 182:
                key = 81;
                break;
            case 183:
                key = 251;
                break;
            case 184:
                key = 27;
                break;
            case 185:
                key = 254;
                break;
            case 186:
                key = 71;
                break;
            case 187:
                key = 49;
                break;
            case 188:
                key = 124;
                break;
            case 189:
                key = 182;
                break;
            case 190:
                key = 213;
                break;
            case 191:
                key = 255;
                break;
            case 192:
                key = 198;
                break;
            case 193:
                key = 75;
                break;
            case 194:
                key = 2;
                break;
            case 195:
                key = 227;
                break;
            case 196:
                key = 42;
                break;
            case 197:
                key = 41;
                break;
            case 198:
                key = 61;
                break;
            case 199:
                key = 225;
                break;
            case 200:
                key = 26;
                break;
            case 201:
                key = 15;
                break;
            case 202:
                key = 128;
                break;
            case 203:
                key = 1;
                break;
            case 204:
                key = 236;
                break;
            case 205:
                key = 203;
                break;
            case 206:
                key = 232;
                break;
            case 207:
                key = 197;
                break;
            case 208:
                key = 8;
                break;
            case 209:
                key = 94;
                break;
            case 210:
                key = 230;
                break;
            case 211:
                key = 199;
                break;
            case 212:
                key = 48;
                break;
            case 213:
                key = 78;
                break;
            case 214:
                key = 242;
                break;
            case 215:
                key = 38;
                break;
            case 216:
                key = 155;
                break;
            case 217:
                key = 40;
                break;
            case 218:
                key = 37;
                break;
            case 219:
                key = 119;
                break;
            case 220:
                key = 110;
                break;
            case 221:
                key = 96;
                break;
            case 222:
                key = 92;
                break;
            case 223:
                key = 218;
                break;
            case 224:
                key = 237;
                break;
            case 225:
                key = 20;
                break;
            case 226:
                key = 175;
                break;
            case 227:
                key = 172;
                break;
            case 228:
                key = 45;
                break;
            case 229:
                key = 170;
                break;
            case 230:
                key = 80;
                break;
            case 231:
                key = 195;
                break;
            case 232:
                key = 162;
                break;
            case 233:
                key = 200;
                break;
            case 234:
                key = 226;
                break;
            case 235:
                key = 46;
                break;
            case 236:
                key = 206;
                break;
            case 237:
                key = 246;
                break;
            case 238:
                key = 126;
                break;
            case 239:
                key = 217;
                break;
            case 240:
                key = 123;
                break;
            case 241:
                key = 220;
                break;
            case 242:
                key = 39;
                break;
            case 243:
                key = 59;
                break;
            case 244:
                key = 34;
                break;
            case 245:
                key = 143;
                break;
            case 246:
                key = 161;
                break;
            case 247:
                key = 30;
                break;
            case 248:
                key = 106;
                break;
            case 249:
                key = 190;
                break;
            case 250:
                key = 55;
                break;
            case 251:
                key = 193;
                break;
            case 252:
                key = 166;
                break;
            case 253:
                key = 171;
                break;
            case 254:
                key = 163;
                break;
            default:
                key = 174;
                break;
        }
        int evenKey = (seed & 0xff) - key;
        if (evenKey < 0) {
            evenKey += 256;
        }
        int oddKey = ((seed & 0xffff) >>> 8) - key;
        if (oddKey < 0) {
            oddKey += 256;
        }
        // even and odd positions use separate rolling keys
        for (int pos = 0; pos < chars.length; pos++) {
            if (pos % 2 == 0) {
                chars[pos] = (char) (chars[pos] ^ evenKey);
                evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[pos]) & 0xff;
            } else {
                chars[pos] = (char) (chars[pos] ^ oddKey);
                oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[pos]) & 0xff;
            }
        }
        stringCache[slot] = new String(chars).intern();
        return stringCache[slot];
    }

    static final GeneratedParserUtilBase.Parser emptyParser;
    private static final String[] encodedStrings;
    private static final String[] stringCache;

    static {
        final String[] decoded = new String[17];
        java.util.Arrays.fill(decoded, ""); // blank entries while the packed strings are blank
        int count = 0;
        String packed = "";
        int packedLength = ""
                .length();
        char chunkLength = '\u0007';
        int position = -1;
        boolean secondPass = false;
        // each packed string holds length-prefixed chunks masked with a seven-value key
        while (packedLength > 0) {
            position++;
            final char[] chars = packed.substring(position, position + chunkLength).toCharArray();
            int index = 0;
            do {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 5;
                        break;
                    case 1:
                        mask = 15;
                        break;
                    case 2:
                        mask = 105;
                        break;
                    case 3:
                        mask = 46;
                        break;
                    case 4:
                        mask = 56;
                        break;
                    case 5:
                        mask = 59;
                        break;
                    default:
                        mask = 59;
                        break;
                }
                chars[index] = (char) (chars[index] ^ mask);
                index++;
            } while (index < chars.length);
            decoded[count++] = new String(chars).intern();
            if ((position += chunkLength) < packedLength) {
                chunkLength = packed.charAt(position);
                continue;
            }
            if (secondPass) {
                break;
            }
            packed = "";
            packedLength = ""
                    .length();
            chunkLength = '\u0010';
            position = -1;
            secondPass = true;
        }
        encodedStrings = decoded;
        stringCache = new String[17];
        emptyParser = new RecoverParser();
    }
}
