/*
 * Maps a search context to the reference finders for its names. getFactories yields two factories
 * in order; the second, on each call, walks every file under the project's content roots, keeps
 * the XML files that the DOM manager reads with a TransactionManagerElement root, and gathers the
 * elements of their mappers section into a single ElementReferenceFinder. The scan keeps no state
 * between calls, so each context reads the files again.
 */
package com.s7.mybatis.resolve;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.roots.ProjectRootManager;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.PsiFile;
import com.intellij.psi.PsiManager;
import com.intellij.psi.xml.XmlFile;
import com.intellij.util.xml.DomFileElement;
import com.intellij.util.xml.DomManager;

import com.s7.mybatis.xml.dom.attribute.MapperElement;
import com.s7.mybatis.xml.dom.attribute.TransactionManagerElement;
import com.s7.mybatis.xml.reference.ElementReferenceFinder;
import com.s7.mybatis.xml.reference.ReferenceFinder;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

/**
 * Turns a search context into the finders of its name references.
 */
public interface SourceFactory {

    Stream<ReferenceFinder> toSources(PsiContext context);

    /**
     * @return the registered factories: MyBatis's own names, then the {@code <mapper>} elements of the
     * project's configuration files.
     */
    static Stream<SourceFactory> getFactories() {
        // The lambda is the second factory; its file scan runs inside toSources, so it happens
        // once per context rather than once when this stream is built.
        return Stream.of(new JavaMapperSource(), context -> Stream.of(new ElementReferenceFinder(findMapperElements(context.getProject()))));
    }

    private static List<MapperElement> findMapperElements(Project project) {
        List<MapperElement> elements = new ArrayList<>();
        for (VirtualFile root : ProjectRootManager.getInstance(project).getContentRoots()) {
            collectMapperElements(project, root, elements);
        }
        return elements;
    }

    /**
     * Descends directories depth-first; a file whose name lacks the .xml suffix, that has no PSI
     * XML file, or that has no DOM root of that type adds nothing to the list.
     */
    private static void collectMapperElements(Project project, VirtualFile file, List<MapperElement> elements) {
        if (file.isDirectory()) {
            for (VirtualFile child : file.getChildren()) collectMapperElements(project, child, elements);
            return;
        }
        if (!file.getName().endsWith(".xml")) return;
        PsiFile psiFile = PsiManager.getInstance(project).findFile(file);
        if (!(psiFile instanceof XmlFile)) return;
        DomFileElement<TransactionManagerElement> config = DomManager.getDomManager(project).getFileElement((XmlFile) psiFile, TransactionManagerElement.class);
        TransactionManagerElement.Mappers mappers = config == null ? null : config.getRootElement().getMappers();
        if (mappers != null) elements.addAll(mappers.getMappers());
    }
}
