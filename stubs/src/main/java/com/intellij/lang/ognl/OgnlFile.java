// Stand-in for the IntelliJ Platform host.
package com.intellij.lang.ognl;

import com.intellij.psi.PsiFile;

public interface OgnlFile extends PsiFile {
}
