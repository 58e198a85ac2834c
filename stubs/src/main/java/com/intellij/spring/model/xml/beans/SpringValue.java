// Stand-in for the IntelliJ Platform host.
package com.intellij.spring.model.xml.beans;

import com.intellij.util.xml.GenericDomValue;

public interface SpringValue extends GenericDomValue<String> {
}
