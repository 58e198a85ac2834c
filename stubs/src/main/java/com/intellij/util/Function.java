// Stand-in for the IntelliJ Platform host.
package com.intellij.util;

@FunctionalInterface
public interface Function<Param, Result> {
	Result fun(Param param);
}
