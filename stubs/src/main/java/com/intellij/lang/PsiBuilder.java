// Stand-in for the IntelliJ Platform host.
package com.intellij.lang;

import com.intellij.psi.tree.IElementType;

public interface PsiBuilder {
	IElementType getTokenType();

	void advanceLexer();

	boolean eof();

	int getCurrentOffset();

	Marker mark();

	void error(String message);

	ASTNode getTreeBuilt();

	interface Marker {
		Marker precede();

		void drop();

		void rollbackTo();

		void done(IElementType type);

		void error(String message);
	}
}
