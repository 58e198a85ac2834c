/*
 * Offers an editor intention, labelled with the text given at construction, that undefines the DOM
 * element it was built for. The platform shows getText in the intention list and runs invoke
 * inside a write action, because startInWriteAction returns true.
 */
package com.s7.mybatis.xml.fix;

import com.intellij.codeInsight.intention.AbstractIntentionAction;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiFile;
import com.intellij.util.IncorrectOperationException;
import com.intellij.util.xml.DomElement;

import org.jetbrains.annotations.Nls;
import org.jetbrains.annotations.NotNull;

public class ClearDefinitionIntention extends AbstractIntentionAction {

    private final String intentionText;
    private final DomElement element;

    public ClearDefinitionIntention(String intentionText, DomElement element) {
        this.intentionText = intentionText;
        this.element = element;
    }

    @Nls
    @NotNull
    @Override
    public String getText() {
        return intentionText;
    }

    @Override
    public void invoke(@NotNull Project project, Editor editor, PsiFile file) throws IncorrectOperationException {
        // The project, editor and file arguments are ignored; only the element stored at
        // construction is changed.
        element.undefine();
    }

    @Override
    public boolean startInWriteAction() {
        return true;
    }

}
