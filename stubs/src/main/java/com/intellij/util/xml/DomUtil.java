// Stand-in for the IntelliJ Platform host.
package com.intellij.util.xml;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.xml.*;

public final class DomUtil {
	private DomUtil() {
	}

	public static DomElement getDomElement(PsiElement element) {
		XmlAttribute attribute = null;
		PsiElement current = element;
		while (current != null && !(current instanceof XmlTag) && !(current instanceof PsiFile)) {
			if (current instanceof XmlAttribute) {
				attribute = (XmlAttribute) current;
			}
			current = current.getParent();
		}
		if (!(current instanceof XmlTag)) {
			return null;
		}
		DomManager manager = DomManager.getDomManager(current.getProject());
		for (XmlTag tag = (XmlTag) current; tag != null; tag = tag.getParentTag()) {
			DomElement tagElement = manager.getDomElement(tag);
			if (tagElement != null) {
				if (attribute != null && tag == current) {
					DomElement attributeElement = findAttributeValue(tagElement, attribute);
					if (attributeElement != null) {
						return attributeElement;
					}
				}
				return tagElement;
			}
		}
		return null;
	}

	private static DomElement findAttributeValue(DomElement tagElement, XmlAttribute attribute) {
		DomElement[] found = new DomElement[1];
		tagElement.acceptChildren(child -> {
			if (found[0] == null && child instanceof GenericAttributeValue
					&& attribute.equals(((GenericAttributeValue<?>) child).getXmlAttribute())) {
				found[0] = child;
			}
		});
		return found[0];
	}

	public static <T extends DomElement> T getParentOfType(DomElement element, Class<T> requiredClass, boolean strict) {
		DomElement current = strict && element != null ? element.getParent() : element;
		while (current != null) {
			if (requiredClass.isInstance(current)) {
				return requiredClass.cast(current);
			}
			current = current.getParent();
		}
		return null;
	}

	public static XmlFile getFile(DomElement element) {
		DomFileElement<?> root = element.getRoot();
		if (root != null) {
			return root.getFile();
		}
		XmlTag tag = element.getXmlTag();
		return tag == null ? null : (XmlFile) tag.getContainingFile();
	}
}
