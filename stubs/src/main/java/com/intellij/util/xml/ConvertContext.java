// Stand-in for the IntelliJ Platform host.
package com.intellij.util.xml;

import com.intellij.openapi.project.Project;
import com.intellij.psi.xml.XmlElement;
import com.intellij.psi.xml.XmlFile;

public abstract class ConvertContext {
	public abstract DomElement getInvocationElement();

	public abstract XmlFile getFile();

	public abstract Project getProject();

	public abstract XmlElement getXmlElement();

	public abstract XmlElement getReferenceXmlElement();
}
