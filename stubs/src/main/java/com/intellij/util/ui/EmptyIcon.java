// Stand-in for the IntelliJ Platform host.
package com.intellij.util.ui;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

public class EmptyIcon implements Icon {
	private final int myWidth;
	private final int myHeight;

	protected EmptyIcon(int width, int height) {
		myWidth = width;
		myHeight = height;
	}

	public static EmptyIcon create(int size) {
		return new EmptyIcon(size, size);
	}

	@Override
	public void paintIcon(Component c, Graphics g, int x, int y) {
	}

	@Override
	public int getIconWidth() {
		return myWidth;
	}

	@Override
	public int getIconHeight() {
		return myHeight;
	}
}
