// Stand-in for the IntelliJ Platform host.
package com.intellij.ui;

import javax.swing.Icon;

public interface DeferredIcon extends Icon {
	Icon evaluate();
}
