package com.s7.mybatis.xml.checker;

import com.intellij.psi.PsiFile;
import com.intellij.psi.xml.XmlFile;
import com.intellij.util.xml.DomManager;
import com.s7.mybatis.xml.mapper.elements.Mapper;

/**
 * Tells mapper XML files by their DOM: the root is a {@link Mapper}.
 */
public final class MapperXmlChecker {

    private MapperXmlChecker() {
    }

    public static boolean isInMapperXml(PsiFile file) {
        return file instanceof XmlFile
                && DomManager.getDomManager(file.getProject()).getFileElement((XmlFile) file, Mapper.class) != null;
    }
}
