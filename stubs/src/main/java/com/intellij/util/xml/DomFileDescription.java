// Stand-in for the IntelliJ Platform host.
package com.intellij.util.xml;

import com.intellij.openapi.module.Module;
import com.intellij.psi.xml.XmlFile;
import com.intellij.psi.xml.XmlTag;

public class DomFileDescription<T extends DomElement> {
	private final Class<T> rootElementClass;
	private final String rootTagName;

	public DomFileDescription(Class<T> rootElementClass, String rootTagName) {
		this.rootElementClass = rootElementClass;
		this.rootTagName = rootTagName;
	}

	public Class<T> getRootElementClass() {
		return rootElementClass;
	}

	public String getRootTagName() {
		return rootTagName;
	}

	public boolean isMyFile(XmlFile file, Module module) {
		XmlTag rootTag = file.getRootTag();
		return rootTag != null && rootTagName.equals(rootTag.getName());
	}
}
