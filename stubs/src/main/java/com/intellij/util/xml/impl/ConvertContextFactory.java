// Stand-in for the IntelliJ Platform host.
package com.intellij.util.xml.impl;

import com.intellij.util.xml.ConvertContext;
import com.intellij.util.xml.DomElement;

public final class ConvertContextFactory {
	private ConvertContextFactory() {
	}

	public static ConvertContext createConvertContext(DomElement element) {
		return new ConvertContextImpl(element);
	}
}
