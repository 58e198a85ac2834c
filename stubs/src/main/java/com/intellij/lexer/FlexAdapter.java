// Stand-in for the IntelliJ Platform host.
package com.intellij.lexer;

import com.intellij.psi.tree.IElementType;

import java.io.IOException;

public class FlexAdapter extends Lexer {
	private final FlexLexer myFlex;
	private IElementType myTokenType;
	private CharSequence myText;
	private int myTokenStart;
	private int myTokenEnd;
	private int myState;

	public FlexAdapter(FlexLexer flex) {
		myFlex = flex;
	}

	public FlexLexer getFlex() {
		return myFlex;
	}

	@Override
	public void start(CharSequence buffer, int startOffset, int endOffset, int initialState) {
		myText = buffer;
		myTokenStart = myTokenEnd = startOffset;
		myFlex.reset(buffer, startOffset, endOffset, initialState);
		myTokenType = null;
	}

	@Override
	public int getState() {
		locateToken();
		return myState;
	}

	@Override
	public IElementType getTokenType() {
		locateToken();
		return myTokenType;
	}

	@Override
	public int getTokenStart() {
		locateToken();
		return myTokenStart;
	}

	@Override
	public int getTokenEnd() {
		locateToken();
		return myTokenEnd;
	}

	@Override
	public void advance() {
		locateToken();
		myTokenType = null;
	}

	@Override
	public CharSequence getBufferSequence() {
		return myText;
	}

	protected void locateToken() {
		if (myTokenType != null) return;
		myTokenStart = myTokenEnd;
		// A lexer failure propagates here as an exception, whereas IntelliJ's FlexAdapter logs it
		// and returns one bad-character token reaching the buffer end.
		try {
			myState = myFlex.yystate();
			myTokenType = myFlex.advance();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		myTokenEnd = myFlex.getTokenEnd();
	}
}
