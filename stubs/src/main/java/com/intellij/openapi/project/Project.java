// Stand-in for the IntelliJ Platform host.
package com.intellij.openapi.project;

import com.intellij.openapi.util.UserDataHolder;

public interface Project extends UserDataHolder {
	<T> T getService(Class<T> serviceClass);
}
