/*
 * Marks attributes of a MyBatis XML tag as errors, each with a fix that clears the definition.
 * annotate maps an XmlTag to its DOM element and checks it against the subclass's tag class. It
 * then asks the subclass for candidate attribute checks and annotates only those whose attribute
 * exists, using the shared message.
 */
package com.s7.mybatis.xml.validation;

import com.intellij.lang.annotation.AnnotationHolder;
import com.intellij.lang.annotation.Annotator;
import com.intellij.psi.PsiElement;
import com.intellij.psi.xml.XmlTag;
import com.intellij.util.xml.DomElement;
import com.intellij.util.xml.DomManager;
import com.s7.mybatis.xml.MyBatisTag;
import com.s7.mybatis.xml.fix.ClearDefinitionIntention;

import java.util.stream.Stream;

import org.jetbrains.annotations.NotNull;

public abstract class TagAnnotator<Tag extends MyBatisTag> implements Annotator {

    private final String message;

    protected TagAnnotator(String message) {
        this.message = message;
    }

    @Override
    public void annotate(@NotNull PsiElement psiElement, @NotNull AnnotationHolder annotationHolder) {
        if (!(psiElement instanceof XmlTag)) return;

        final DomElement element = DomManager.getDomManager(psiElement.getProject()).getDomElement((XmlTag) psiElement);

        // A null DOM element, or one of another tag type, fails isInstance, so the cast below only
        // runs on the subclass's tag type.
        if (!getTagClass().isInstance(element)) return;

        // A stream can be consumed only once, so the checks are rebuilt for the annotation pass
        // after counting.
        if (findProblems((Tag)element).count() > 0) {
            findProblems((Tag)element)
                    .forEach(problem -> annotationHolder.createErrorAnnotation(AttributeProblem.getAttribute(problem).getXmlAttribute(), message)
                            .registerFix(new ClearDefinitionIntention(
                                    String.format(messageFormat, AttributeProblem.getName(problem)),
                                    AttributeProblem.getAttribute(problem))));
        }
    }

    private Stream<AttributeProblem> findProblems(Tag tag) {
        return Stream.of(createChecks(tag))
                .filter(AttributeProblem::isAttributePresent);
    }

    @NotNull
    protected abstract AttributeProblem[] createChecks(Tag tag);

    @NotNull
    protected abstract Class<Tag> getTagClass();

    private final static String messageFormat = "".intern();
}
