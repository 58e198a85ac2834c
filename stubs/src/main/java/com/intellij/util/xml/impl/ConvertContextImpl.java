// Stand-in for the IntelliJ Platform host.
package com.intellij.util.xml.impl;

import com.intellij.openapi.project.Project;
import com.intellij.psi.xml.XmlElement;
import com.intellij.psi.xml.XmlFile;
import com.intellij.util.xml.*;

public class ConvertContextImpl extends ConvertContext {
	private final DomElement element;

	public ConvertContextImpl(DomElement element) {
		this.element = element;
	}

	@Override
	public DomElement getInvocationElement() {
		return element;
	}

	@Override
	public XmlFile getFile() {
		return DomUtil.getFile(element);
	}

	@Override
	public Project getProject() {
		XmlFile file = getFile();
		return file == null ? null : file.getProject();
	}

	@Override
	public XmlElement getXmlElement() {
		return element.getXmlElement();
	}

	@Override
	public XmlElement getReferenceXmlElement() {
		if (element instanceof GenericAttributeValue) {
			return ((GenericAttributeValue<?>) element).getXmlAttributeValue();
		}
		return element.getXmlTag();
	}
}
