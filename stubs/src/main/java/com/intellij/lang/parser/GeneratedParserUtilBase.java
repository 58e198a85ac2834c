// Stand-in for the IntelliJ Platform host.
package com.intellij.lang.parser;

import com.intellij.lang.PsiBuilder;
import com.intellij.lang.PsiParser;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.tree.TokenSet;

public class GeneratedParserUtilBase {
	public static final int MAX_RECURSION_LEVEL = 1000;

	public interface Parser {
		boolean parse(PsiBuilder builder, int level);
	}

	public static final Parser TRUE_CONDITION = (builder, level) -> true;

	/**
	 * The builder comes back unchanged here, while IntelliJ wraps it in a builder that tracks
	 * error state and expected tokens.
	 */
	public static PsiBuilder adapt_builder_(IElementType root, PsiBuilder builder, PsiParser parser, TokenSet[] extendsSets) {
		return builder;
	}

	public static PsiBuilder.Marker enter_section_(PsiBuilder builder) {
		return builder.mark();
	}

	/**
	 * Level, modifiers and frame name are ignored in every overload here, while IntelliJ pushes a
	 * frame that it uses for error recovery and messages.
	 */
	public static PsiBuilder.Marker enter_section_(PsiBuilder builder, int level, int modifiers) {
		return builder.mark();
	}

	public static PsiBuilder.Marker enter_section_(PsiBuilder builder, int level, int modifiers, String frameName) {
		return builder.mark();
	}

	public static PsiBuilder.Marker enter_section_(PsiBuilder builder, int level, int modifiers, IElementType elementType, String frameName) {
		return builder.mark();
	}

	public static void exit_section_(PsiBuilder builder, PsiBuilder.Marker marker, IElementType elementType, boolean result) {
		close(marker, elementType, result, false);
	}

	public static void exit_section_(PsiBuilder builder, int level, PsiBuilder.Marker marker, boolean result, boolean pinned, Parser eatMore) {
		exit_section_(builder, level, marker, null, result, pinned, eatMore);
	}

	public static void exit_section_(PsiBuilder builder, int level, PsiBuilder.Marker marker, IElementType elementType,
									 boolean result, boolean pinned, Parser eatMore) {
		if ((result || pinned) && eatMore != null && !builder.eof() && eatMore.parse(builder, level + 1)) {
			builder.error("Unexpected token " + builder.getTokenType());
			while (!builder.eof() && eatMore.parse(builder, level + 1)) {
				builder.advanceLexer();
			}
		}
		close(marker, elementType, result, pinned);
	}

	private static void close(PsiBuilder.Marker marker, IElementType elementType, boolean result, boolean pinned) {
		if (result || pinned) {
			if (elementType != null) {
				marker.done(elementType);
			} else {
				marker.drop();
			}
		} else {
			marker.rollbackTo();
		}
	}

	public static boolean recursion_guard_(PsiBuilder builder, int level, String funcName) {
		if (level > MAX_RECURSION_LEVEL) {
			builder.mark().error("Maximum recursion level (" + MAX_RECURSION_LEVEL + ") reached in '" + funcName + "'");
			return false;
		}
		return true;
	}

	public static boolean nextTokenIs(PsiBuilder builder, IElementType token) {
		return builder.getTokenType() == token;
	}

	/**
	 * No expected-token bookkeeping is done here, while IntelliJ records a token that did not
	 * match so it can build "expected" error messages.
	 */
	public static boolean consumeToken(PsiBuilder builder, IElementType token) {
		if (nextTokenIs(builder, token)) {
			builder.advanceLexer();
			return true;
		}
		return false;
	}

	public static int current_position_(PsiBuilder builder) {
		return builder.getCurrentOffset();
	}

	public static boolean empty_element_parsed_guard_(PsiBuilder builder, String funcName, int pos) {
		if (pos == current_position_(builder)) {
			builder.error("Empty element parsed in '" + funcName + "' at offset " + builder.getCurrentOffset());
			return false;
		}
		return true;
	}

	public static boolean eof(PsiBuilder builder, int level) {
		return builder.eof();
	}

	public static boolean report_error_(PsiBuilder builder, boolean result) {
		if (!result && !builder.eof()) {
			builder.error("Unexpected token " + builder.getTokenType());
		}
		return result;
	}
}
