// Stand-in for the IntelliJ Platform host.
package com.intellij.spring.model.xml.beans;

import com.intellij.util.xml.GenericAttributeValue;
import com.intellij.util.xml.GenericDomValue;

public interface Prop extends GenericDomValue<String> {
	GenericAttributeValue<String> getKey();
}
