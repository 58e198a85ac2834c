// Stand-in for the IntelliJ Platform host.
package com.intellij.util.xml;

import com.intellij.openapi.project.Project;
import com.intellij.psi.xml.XmlFile;
import com.intellij.psi.xml.XmlTag;

public abstract class DomManager {
	public static DomManager getDomManager(Project project) {
		return project.getService(DomManager.class);
	}

	public abstract DomElement getDomElement(XmlTag tag);

	public abstract <T extends DomElement> DomFileElement<T> getFileElement(XmlFile file, Class<T> domClass);

	public abstract <T extends DomElement> DomFileElement<T> getFileElement(XmlFile file);
}
