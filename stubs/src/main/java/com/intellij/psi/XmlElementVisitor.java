// Stand-in for the IntelliJ Platform host.
package com.intellij.psi;

import com.intellij.psi.xml.*;

public abstract class XmlElementVisitor extends PsiElementVisitor {
	public void visitXmlFile(XmlFile file) {
		visitFile(file);
	}

	public void visitXmlTag(XmlTag tag) {
		visitElement(tag);
	}

	public void visitXmlAttribute(XmlAttribute attribute) {
		visitElement(attribute);
	}

	public void visitXmlAttributeValue(XmlAttributeValue value) {
		visitElement(value);
	}
}
