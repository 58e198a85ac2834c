// Stand-in for the IntelliJ Platform host.
package com.intellij.util;

@FunctionalInterface
public interface PairProcessor<S, T> {
	boolean process(S s, T t);
}
