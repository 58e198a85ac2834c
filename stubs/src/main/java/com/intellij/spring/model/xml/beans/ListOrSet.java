// Stand-in for the IntelliJ Platform host.
package com.intellij.spring.model.xml.beans;

import com.intellij.util.xml.DomElement;

import java.util.List;

public interface ListOrSet extends DomElement {
	List<SpringValue> getValues();
}
