package com.s7.mybatis.xml.checker;

import com.intellij.psi.PsiFile;
import com.intellij.psi.xml.XmlFile;
import com.intellij.psi.xml.XmlTag;
import com.s7.mybatis.xml.index.StatementType;

import java.util.Arrays;

/**
 * Tells mapper XML files by their tags: a root {@code <mapper>} holding statement tags.
 */
public final class StatementXmlChecker {

    private StatementXmlChecker() {
    }

    public static boolean isInMapperXml(PsiFile file) {
        XmlTag root = file instanceof XmlFile ? ((XmlFile) file).getRootTag() : null;
        return root != null && "mapper".equals(root.getName())
                && Arrays.stream(root.getSubTags()).anyMatch(tag -> StatementType.forTag(tag.getName()) != null);
    }
}
