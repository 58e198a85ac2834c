// Stand-in for the IntelliJ Platform host.
package com.intellij.codeInsight.template.impl;

public interface DefaultLiveTemplatesProvider {
	String[] getDefaultLiveTemplateFiles();

	String[] getHiddenLiveTemplateFiles();
}
