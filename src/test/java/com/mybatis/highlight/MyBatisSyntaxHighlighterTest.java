/*
 * Checks the syntax highlighter that the host builds from the registered
 * "lang.syntaxHighlighterFactory" extension, so registration is covered as well as the colour
 * table. Each token type in a fixed table must get exactly its one attributes key, and the plain
 * identifier token must get none.
 */
package com.mybatis.highlight;

import com.intellij.openapi.editor.HighlighterColors;
import com.intellij.openapi.editor.colors.TextAttributesKey;
import com.intellij.openapi.fileTypes.SyntaxHighlighter;
import com.intellij.openapi.fileTypes.SyntaxHighlighterFactory;
import com.intellij.psi.TokenType;
import com.intellij.psi.tree.IElementType;
import com.s7.mybatis.parser.TokenTypes;

import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.Test;
import standin.Ide;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

class MyBatisSyntaxHighlighterTest {

    @Test
    void givesEachNamedTokenTypeItsKeyAndAnUnnamedOneNone() {
        // get(0) takes the first factory registered under that point for the example project.
        SyntaxHighlighterFactory factory = (SyntaxHighlighterFactory)
                Ide.extensions(Ide.open(Path.of("example")), "lang.syntaxHighlighterFactory").get(0);
        // No project or file is passed, so the highlighter is expected to need neither.
        SyntaxHighlighter highlighter = factory.getSyntaxHighlighter(null, null);
        // Braces and closing braces share one key, and BAD_CHARACTER is the platform's own type
        // with the platform's colour; Map.of takes at most ten pairs and this uses all ten, so one
        // more entry needs Map.ofEntries.
        Map<IElementType, TextAttributesKey> named = Map.of(
                TokenTypes.BRACES, MyBatisSyntaxHighlighter.braces,
                TokenTypes.CLOSING_BRACE, MyBatisSyntaxHighlighter.braces,
                TokenTypes.ATTRIBUTE, MyBatisSyntaxHighlighter.markupAttribute,
                TokenTypes.ESCAPE, MyBatisSyntaxHighlighter.validStringEscape,
                TokenTypes.FIELD, MyBatisSyntaxHighlighter.instanceField,
                TokenTypes.SPECIAL_ESCAPE, MyBatisSyntaxHighlighter.stringEscape,
                TokenTypes.COMMA, MyBatisSyntaxHighlighter.comma,
                TokenTypes.SEMICOLON, MyBatisSyntaxHighlighter.semicolon,
                TokenTypes.OPERATOR, MyBatisSyntaxHighlighter.operator,
                TokenType.BAD_CHARACTER, HighlighterColors.BAD_CHARACTER);
        // A one-element expected array means a second, fallback key for a type fails the check;
        // the type's text labels the failure.
        named.forEach((type, key) -> assertArrayEquals(new TextAttributesKey[]{key}, highlighter.getTokenHighlights(type), type.toString()));
        // IDENTIFIER is left out of the table and must yield an empty array.
        assertEquals(0, highlighter.getTokenHighlights(TokenTypes.IDENTIFIER).length);
    }
}
