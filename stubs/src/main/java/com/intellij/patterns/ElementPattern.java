// Stand-in for the IntelliJ Platform host.
package com.intellij.patterns;

import com.intellij.util.ProcessingContext;

public interface ElementPattern<T> {
	boolean accepts(Object o);

	boolean accepts(Object o, ProcessingContext context);
}
