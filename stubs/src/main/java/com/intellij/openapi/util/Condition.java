// Stand-in for the IntelliJ Platform host.
package com.intellij.openapi.util;

@FunctionalInterface
public interface Condition<T> {
	boolean value(T t);
}
