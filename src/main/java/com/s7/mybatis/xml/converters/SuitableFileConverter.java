/*
 * Turns a path string into a mapper XML file and back. Both fromString and createReferences build
 * the same SuitableFileReferenceSet, given the XML file type and MapperXmlChecker as the test a
 * file must pass. fromString keeps the first file the set resolves, and createReferences hands the
 * editor the set's references, one per path segment. toString goes the other way and writes a path
 * relative to a content root.
 */
package com.s7.mybatis.xml.converters;

import com.intellij.openapi.fileTypes.FileType;
import com.intellij.openapi.fileTypes.StdFileTypes;
import com.intellij.openapi.roots.ProjectRootManager;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.PsiReference;
import com.intellij.util.xml.ConvertContext;
import com.intellij.util.xml.Converter;
import com.intellij.util.xml.CustomReferenceConverter;
import com.intellij.util.xml.GenericDomValue;
import com.s7.mybatis.xml.checker.MapperXmlChecker;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * A path to a mapper XML file, such as a mapper resource: one file reference per path segment,
 * looked up from the file's folder and the project's folders.
 */
public class SuitableFileConverter extends Converter<PsiFile> implements CustomReferenceConverter<PsiFile> {

    private static final FileType[] FILE_TYPES = {StdFileTypes.XML};

    @Override
    @Nullable
    public PsiFile fromString(@Nullable String s, ConvertContext context) {
        if (s == null) {
            return null;
        }
        // When several files match the path the first one resolved wins, and an empty list gives
        // null.
        List<PsiFile> files = createReferenceSet(s, context.getReferenceXmlElement()).resolveFiles();
        return files.isEmpty() ? null : files.get(0);
    }

    // The path of the file inside the project folder that holds it
    @Override
    @Nullable
    public String toString(@Nullable PsiFile file, ConvertContext context) {
        VirtualFile virtualFile = file == null ? null : file.getVirtualFile();
        if (virtualFile == null) {
            return null;
        }
        for (VirtualFile root : ProjectRootManager.getInstance(context.getProject()).getContentRoots()) {
            // The trailing slash keeps root /a/res from matching /a/resources/x.xml and drops the
            // separator from the result: /p/src/m.xml under root /p gives src/m.xml.
            String rootPath = root.getPath() + "/";
            if (virtualFile.getPath().startsWith(rootPath)) {
                return virtualFile.getPath().substring(rootPath.length());
            }
        }
        // A file outside every content root falls back to its bare name.
        return virtualFile.getName();
    }

    @Override
    public PsiReference[] createReferences(GenericDomValue<PsiFile> value, PsiElement element, ConvertContext context) {
        String text = value.getStringValue();
        // No text means no references at all, not an empty reference set.
        return text == null ? new PsiReference[0] : createReferenceSet(text, element).getFileReferences();
    }

    private static SuitableFileReferenceSet createReferenceSet(String text, PsiElement element) {
        return new SuitableFileReferenceSet(text, element, FILE_TYPES, MapperXmlChecker::isInMapperXml);
    }
}
