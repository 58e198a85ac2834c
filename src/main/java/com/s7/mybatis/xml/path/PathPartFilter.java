package com.s7.mybatis.xml.path;

import com.s7.mybatis.reference.resolve.PathPart;

/**
 * The default validity test for a part of a dotted name: its name must be a Java identifier.
 */
public class PathPartFilter {

    private PathPartFilter() {
    }

    public static boolean accepts(PathPart part) {
        String name = part.getName();
        if (name == null || name.isEmpty() || !Character.isJavaIdentifierStart(name.charAt(0))) {
            return false;
        }
        for (int i = 1; i < name.length(); i++) {
            if (!Character.isJavaIdentifierPart(name.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
