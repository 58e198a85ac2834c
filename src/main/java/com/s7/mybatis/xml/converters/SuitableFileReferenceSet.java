/*
 * Builds file references from attribute text and narrows them to files whose type is one of the
 * suitable types and which pass the caller's filter. resolveFiles returns the accepted files from
 * all resolve results. getFileReferences returns each reference either as it is or wrapped,
 * depending on whether its target is accepted. Completion uses the same acceptance test, so the
 * files it offers follow the same rule as resolution.
 */
package com.s7.mybatis.xml.converters;

import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.fileTypes.FileType;
import com.intellij.openapi.util.Condition;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.PsiFileSystemItem;
import com.intellij.psi.ResolveResult;
import com.intellij.psi.impl.source.resolve.reference.impl.providers.FileReference;
import com.intellij.psi.impl.source.resolve.reference.impl.providers.FileReferenceSet;
import com.s7.mybatis.resolve.SingletonGuard;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.jetbrains.annotations.NotNull;

class SuitableFileReferenceSet extends FileReferenceSet {

    private final Function<PsiFile, Boolean> fileFilter;

    SuitableFileReferenceSet(String referenceText, PsiElement element, FileType[] fileTypes, Function<PsiFile, Boolean> fileFilter) {
        // Reference text starts one character into the element's text and is matched with case
        // sensitivity. The fileTypes become the suitable types that acceptsFile checks.
        super(referenceText, element, 1, null, true, true, fileTypes);
        this.fileFilter = fileFilter;
    }

    @Override
    protected boolean isSoft() {
        // References are soft only in unit test mode, so unresolved paths are not reported there.
        // Otherwise they are hard.
        return ApplicationManager.getApplication().isUnitTestMode();
    }

    @Override
    protected Condition<PsiFileSystemItem> getReferenceCompletionFilter() {
        return this::acceptsItem;
    }

    List<PsiFile> resolveFiles() {
        // Flattens the multi-resolve results of every path segment and keeps PsiFile targets only.
        // Directories and null elements drop out before the filter runs.
        return Stream.of(getAllReferences())
                .flatMap(r -> Stream.of(r.multiResolve(false)))
                .map(ResolveResult::getElement)
                .filter(PsiFile.class::isInstance)
                .map(PsiFile.class::cast)
                .filter(this::acceptsFile)
                .collect(Collectors.toList());
    }

    FileReference[] getFileReferences() {
        return Stream.of(getAllReferences())
                .map(this::wrapReference)
                .toArray(FileReference[]::new);
    }

    @Override
    @NotNull
    public FileReference[] getAllReferences() {
        // Calls the base computation through SingletonGuard.computeOnce and passes
        // FileReference.EMPTY as the alternative result.
        return SingletonGuard.getInstance().computeOnce(FileReference.EMPTY, super::getAllReferences);
    }

    private FileReference wrapReference(FileReference reference) {
        // An unresolved reference resolves to null, which acceptsItem rejects, so it is wrapped
        // like a reference to an unsuitable file.
        return acceptsItem(reference.resolve()) ? reference : new WrappedFileReference(reference);
    }

    // Non-file items such as directories are accepted; files must match a suitable type and the filter.
    private boolean acceptsItem(PsiFileSystemItem psiFileSystemItem) {
        return psiFileSystemItem != null && (!(psiFileSystemItem instanceof PsiFile) || acceptsFile((PsiFile) psiFileSystemItem));
    }

    private boolean acceptsFile(PsiFile psiFile) {
        return psiFile != null
                && Stream.of(getSuitableFileTypes())
                .anyMatch(ft -> ft == psiFile.getFileType() && fileFilter.apply(psiFile));
    }
}
