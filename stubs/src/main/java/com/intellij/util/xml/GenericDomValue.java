// Stand-in for the IntelliJ Platform host.
package com.intellij.util.xml;

public interface GenericDomValue<T> extends DomElement {
	String getStringValue();

	T getValue();

	Converter<T> getConverter();

	void setStringValue(String value);
}
