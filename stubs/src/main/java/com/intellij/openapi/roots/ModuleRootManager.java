// Stand-in for the IntelliJ Platform host.
package com.intellij.openapi.roots;

import com.intellij.openapi.module.Module;

public abstract class ModuleRootManager {
	public static ModuleRootManager getInstance(Module module) {
		return module.getService(ModuleRootManager.class);
	}

	public abstract Module[] getDependencies();
}
