// Stand-in for the IntelliJ Platform host.
package com.intellij.util.xml;

@FunctionalInterface
public interface DomElementVisitor {
	void visitDomElement(DomElement element);
}
