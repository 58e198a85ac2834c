// Stand-in for the IntelliJ Platform host.
package com.intellij.openapi.module;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.UserDataHolder;

public interface Module extends UserDataHolder {
	Project getProject();

	String getName();

	<T> T getService(Class<T> serviceClass);
}
