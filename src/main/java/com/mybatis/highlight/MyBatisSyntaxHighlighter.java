/*
 * Maps token types from the MyBatis lexer to editor color keys so the IDE can highlight them. A
 * static initializer rebuilds eight key names from packed character data and registers each key
 * with a platform default color as its fallback. The IDE lexes text with getHighlightingLexer and
 * then calls getTokenHighlights for each token. The shared static LexerFlags.disabled decides
 * which mapping applies, and getTokenHighlights itself flips it when a token falls through to the
 * empty result while AbstractDisposable.state is nonzero.
 */
package com.mybatis.highlight;

import com.intellij.lexer.FlexAdapter;
import com.intellij.lexer.Lexer;
import com.intellij.openapi.editor.DefaultLanguageHighlighterColors;
import com.intellij.openapi.editor.HighlighterColors;
import com.intellij.openapi.editor.colors.TextAttributesKey;
import com.intellij.openapi.fileTypes.SyntaxHighlighterBase;
import com.intellij.psi.TokenType;
import com.intellij.psi.tree.IElementType;
import com.s7.mybatis.lexer.MyBatisLexer;
import com.s7.mybatis.resolve.AbstractDisposable;
import com.s7.mybatis.parser.TokenTypes;

import org.jetbrains.annotations.NotNull;

public class MyBatisSyntaxHighlighter extends SyntaxHighlighterBase {

    /*========================================= 高亮色 ==========================================*/
    static final TextAttributesKey braces;
    static final TextAttributesKey instanceField;
    static final TextAttributesKey comma;
    static final TextAttributesKey semicolon;
    static final TextAttributesKey operator;
    static final TextAttributesKey markupAttribute;
    static final TextAttributesKey validStringEscape;
    static final TextAttributesKey stringEscape;
    /**
     * Unlike the other keys, this one reuses the platform's own bad-character key instead of
     * creating a new one.
     */
    static final TextAttributesKey badCharacter;

    static {
        // The key names are XOR-encoded in two packed strings; every chunk after the first is preceded by its length
        String[] keyNames = new String[8];
        java.util.Arrays.fill(keyNames, ""); // blank key names while the packed strings are blank
        int count = 0;
        String packed = "";
        int packedLength = packed.length();
        int chunkLength = '\u0011';
        // Starts at -1 because the loop increments pos before each read, and that same increment
        // skips the length character that precedes every later chunk.
        int pos = -1;
        boolean secondPart = false;
        while (packedLength > 0) {
            pos++;
            char[] chars = packed.substring(pos, pos + chunkLength).toCharArray();
            int index = 0;
            do {
                int mask;
                // The mask cycles through seven values by position within the chunk, and restarts
                // for each chunk because index is reset to zero.
                switch (index % 7) {
                    case 0:
                        mask = 78;
                        break;
                    case 1:
                        mask = 2;
                        break;
                    case 2:
                        mask = 75;
                        break;
                    case 3:
                        mask = 116;
                        break;
                    case 4:
                        mask = 35;
                        break;
                    case 5:
                        mask = 106;
                        break;
                    default:
                        mask = 7;
                        break;
                }
                chars[index] = (char) (chars[index] ^ mask);
                index++;
            } while (index < chars.length);
            // count keeps advancing across both packed strings, so names from the second string
            // fill the slots after those from the first.
            keyNames[count++] = new String(chars).intern();
            if ((pos += chunkLength) < packedLength) {
                chunkLength = packed.charAt(pos);
                continue;
            }
            if (secondPart) {
                break;
            }
            // Once the first string is used up, decoding switches to the second string with its
            // own starting chunk length; finishing the second string ends the loop.
            packed = "";
            packedLength = packed.length();
            chunkLength = '\u0010';
            pos = -1;
            secondPart = true;
        }

        // Slots are not taken in field order, so each key must read its exact index; the default
        // color applies whenever the active scheme defines none for the key.
        braces = TextAttributesKey.createTextAttributesKey(keyNames[0], DefaultLanguageHighlighterColors.BRACES);
        instanceField = TextAttributesKey.createTextAttributesKey(keyNames[7], DefaultLanguageHighlighterColors.INSTANCE_FIELD);
        comma = TextAttributesKey.createTextAttributesKey(keyNames[5], DefaultLanguageHighlighterColors.COMMA);
        semicolon = TextAttributesKey.createTextAttributesKey(keyNames[6], DefaultLanguageHighlighterColors.SEMICOLON);
        operator = TextAttributesKey.createTextAttributesKey(keyNames[2], DefaultLanguageHighlighterColors.OPERATION_SIGN);
        markupAttribute = TextAttributesKey.createTextAttributesKey(keyNames[1], DefaultLanguageHighlighterColors.MARKUP_ATTRIBUTE);
        validStringEscape = TextAttributesKey.createTextAttributesKey(keyNames[4], DefaultLanguageHighlighterColors.VALID_STRING_ESCAPE);
        // Both escape keys inherit the same default, so they look alike unless a scheme sets one
        // of them.
        stringEscape = TextAttributesKey.createTextAttributesKey(keyNames[3], DefaultLanguageHighlighterColors.VALID_STRING_ESCAPE);
        badCharacter = HighlighterColors.BAD_CHARACTER;
    }

    /*============================================================================================*/

    @NotNull
    @Override
    public Lexer getHighlightingLexer() {
        // Builds a fresh lexer on every call; FlexAdapter supplies the text through reset when
        // lexing starts.
        return new FlexAdapter(new MyBatisLexer(null));
    }

    @Override
    public TextAttributesKey @NotNull [] getTokenHighlights(IElementType tokenType) {
        // Read once so that the toggle further down inverts the value seen on entry.
        final boolean disabled = LexerFlags.disabled;
        if (!disabled) {
            // Checks run in order and the first match wins; BRACES and CLOSING_BRACE share one
            // key.
            if (tokenType.equals(TokenTypes.BRACES)) {
                return pack(braces);
            } else if (tokenType.equals(TokenTypes.CLOSING_BRACE)) {
                return pack(braces);
            } else if (tokenType.equals(TokenTypes.ATTRIBUTE)) {
                return pack(markupAttribute);
            } else if (tokenType.equals(TokenTypes.ESCAPE)) {
                return pack(validStringEscape);
            } else if (tokenType.equals(TokenTypes.FIELD)) {
                return pack(instanceField);
            } else if (tokenType.equals(TokenTypes.SPECIAL_ESCAPE)) {
                return pack(stringEscape);
            } else if (tokenType.equals(TokenTypes.COMMA)) {
                return pack(comma);
            } else if (tokenType.equals(TokenTypes.SEMICOLON)) {
                return pack(semicolon);
            } else if (tokenType.equals(TokenTypes.OPERATOR)) {
                return pack(operator);
            } else if (tokenType.equals(TokenType.BAD_CHARACTER)) {
                return pack(badCharacter);
            }
        } else if (tokenType.equals(TokenTypes.BRACES)) {
            // with the flag set only the first comparison is made, and its result selects the bad-character key
            return pack(badCharacter);
        }

        // Any token that matched nothing ends up here. While state is nonzero, each such call
        // inverts the shared flag. With the flag set, only BRACES is mapped, to the bad-character
        // key, and the next unmatched token flips the flag back.
        if (AbstractDisposable.state != 0) {
            LexerFlags.disabled = !disabled;
        }

        // EMPTY from SyntaxHighlighterBase leaves the token without highlighting.
        return EMPTY;
    }
}
