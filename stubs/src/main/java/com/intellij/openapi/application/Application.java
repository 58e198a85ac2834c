// Stand-in for the IntelliJ Platform host.
package com.intellij.openapi.application;

public interface Application {
	<T> T getService(Class<T> serviceClass);

	boolean isUnitTestMode();
}
