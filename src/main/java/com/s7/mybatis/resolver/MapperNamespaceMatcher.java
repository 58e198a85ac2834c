/*
 * Gathers each project-scope file that holds any key of the MyBatis XML index, keeping each file
 * once. It then asks the mapper resolver of each XML file whether the qualified name is its
 * namespace, and the first match ends the search.
 */
package com.s7.mybatis.resolver;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.PsiManager;
import com.intellij.psi.search.GlobalSearchScope;
import com.intellij.psi.xml.XmlFile;
import com.intellij.util.indexing.FileBasedIndex;
import com.s7.mybatis.xml.index.MybatisXmlIndex;
import com.s7.mybatis.xml.index.StatementType;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Tells whether a class is the namespace of some mapper XML file of the element's project.
 */
public final class MapperNamespaceMatcher {

    private MapperNamespaceMatcher() {
    }

    public static boolean matches(PsiElement element, String qualifiedName) {
        Project project = element.getProject();
        FileBasedIndex index = FileBasedIndex.getInstance();
        GlobalSearchScope scope = GlobalSearchScope.projectScope(project);
        Set<VirtualFile> files = new LinkedHashSet<>();
        // Keys are statement types, so the union of their files covers each indexed mapper file;
        // the linked set drops repeats and keeps first-seen order.
        for (StatementType type : index.getAllKeys(MybatisXmlIndex.indexId, project)) {
            files.addAll(index.getContainingFiles(MybatisXmlIndex.indexId, type, scope));
        }
        for (VirtualFile file : files) {
            PsiFile psiFile = PsiManager.getInstance(project).findFile(file);
            // A file the PSI manager cannot load as XML is skipped rather than failing the check.
            if (psiFile instanceof XmlFile && MapperResolver.forFile((XmlFile) psiFile).matchesNamespace(qualifiedName)) {
                return true;
            }
        }
        return false;
    }
}
