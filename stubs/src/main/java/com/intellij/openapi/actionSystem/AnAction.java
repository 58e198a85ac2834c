// Stand-in for the IntelliJ Platform host.
package com.intellij.openapi.actionSystem;

public abstract class AnAction {
	public abstract void actionPerformed(AnActionEvent e);
}
