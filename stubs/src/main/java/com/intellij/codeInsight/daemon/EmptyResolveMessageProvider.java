// Stand-in for the IntelliJ Platform host.
package com.intellij.codeInsight.daemon;

public interface EmptyResolveMessageProvider {
	String getUnresolvedMessagePattern();
}
