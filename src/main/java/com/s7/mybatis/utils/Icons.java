package com.s7.mybatis.utils;

import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * The plug-in's icons.
 */
public final class Icons {

    /**
     * A blank 16x16 placeholder image.
     */
    public static final Icon MYBATIS_ICON = new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));

    private Icons() {
    }
}
