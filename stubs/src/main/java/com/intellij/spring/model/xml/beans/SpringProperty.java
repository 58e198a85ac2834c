// Stand-in for the IntelliJ Platform host.
package com.intellij.spring.model.xml.beans;

import com.intellij.util.xml.DomElement;
import com.intellij.util.xml.GenericDomValue;

public interface SpringProperty extends DomElement {
	ListOrSet getArray();

	ListOrSet getList();

	ListOrSet getSet();

	GenericDomValue<String> getValueElement();

	SpringValue getValue();
}
