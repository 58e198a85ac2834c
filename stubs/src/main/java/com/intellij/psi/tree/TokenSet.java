// Stand-in for the IntelliJ Platform host.
package com.intellij.psi.tree;

import java.util.Arrays;

public class TokenSet {
	private final IElementType[] myTypes;

	private TokenSet(IElementType[] types) {
		myTypes = types;
	}

	public static TokenSet create(IElementType... types) {
		return new TokenSet(types.clone());
	}

	public boolean contains(IElementType type) {
		for (IElementType t : myTypes) {
			if (t == type) return true;
		}
		return false;
	}

	public IElementType[] getTypes() {
		return myTypes.clone();
	}

	@Override
	public String toString() {
		return Arrays.toString(myTypes);
	}
}
