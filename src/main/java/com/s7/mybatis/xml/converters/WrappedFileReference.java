package com.s7.mybatis.xml.converters;

import com.intellij.psi.ResolveResult;
import com.intellij.psi.impl.source.resolve.reference.impl.providers.FileReference;

/**
 * A path segment whose file is not one the reference set accepts: it keeps its place and text but
 * resolves to nothing.
 */
class WrappedFileReference extends FileReference {

    WrappedFileReference(FileReference original) {
        super(original);
    }

    @Override
    public ResolveResult[] multiResolve(boolean incompleteCode) {
        return new ResolveResult[0];
    }
}
