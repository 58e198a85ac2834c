// Stand-in for the IntelliJ Platform host.
package com.intellij.sql.psi;

import com.intellij.psi.tree.IElementType;

public interface SqlTokens {
	IElementType SQL_IDENT = new IElementType("SQL_IDENT", null);
}
