/*
 * Checks the two SQL editor conditions. SqlFileCondition accepts the quick-edit fragment opened
 * for a select and SQL injected into mapper XML, but rejects a plain .sql file and the mapper XML
 * itself. SqlIdentifierCondition is tried at several caret offsets in one short SQL file.
 */
package com.s7.mybatis.sql;

import com.intellij.openapi.project.Project;
import com.intellij.psi.*;
import com.intellij.psi.xml.XmlFile;
import com.intellij.sql.psi.SqlLanguage;
import com.intellij.util.xml.DomManager;
import com.s7.mybatis.lookup.DomElementFinder;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import standin.*;

import static org.junit.jupiter.api.Assertions.*;

class SqlConditionsTest {
    Project project = Ide.open(Path.of("example"));
    XmlFile xml = (XmlFile) Ide.psiFile(project, Path.of("example/UserMapper.xml"));
    /**
     * In "select name, 1" offset 7 is where "name" begins, 12 follows the comma, 13 precedes the
     * digit and 0 is the start.
     */
    PsiFile sql = PsiFileFactory.getInstance(project).createFileFromText("q.sql", SqlLanguage.INSTANCE, "select name, 1");

    @Test
    void fragmentsAndInjectedSql() {
        var select = DomManager.getDomManager(project).getDomElement(xml.getRootTag().findSubTags("select")[0]);
        var fragment = QuickEditSqlFragmentAction.open(select);
        var condition = new SqlFileCondition();
        assertTrue(condition.accepts(null, fragment));
        // Ide.injectSql turns the element at "from users" into its injected SQL file.
        assertTrue(condition.accepts(null, Ide.injectSql(xml.findElementAt(xml.getText().indexOf("from users")))));
        assertFalse(condition.accepts(null, sql) || condition.accepts(null, xml));
        // An element inside the fragment leads back to the very select DOM element that opened it.
        assertSame(select, DomElementFinder.INSTANCE.findElement(fragment.findElementAt(fragment.getText().indexOf("users"))));
    }

    @Test
    void identifierBeforeTheCaret() {
        var condition = new SqlIdentifierCondition();
        assertTrue(condition.accepts(new EditorImpl(sql, 12), sql));
        for (int caret : new int[]{7, 13, 0}) assertFalse(condition.accepts(new EditorImpl(sql, caret), sql));
    }
}
