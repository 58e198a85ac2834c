/*
 * Drives completion through the host at offsets found by searching for text in the example
 * mappers, and compares the offered lookup strings. It covers the parameter names of a statement's
 * method and the built-in names, the properties of a single parameter's class and of each dotted
 * part, names declared by enclosing tags, the mapper-wide names inside an sql fragment, and
 * nothing outside OGNL.
 */
package com.s7.mybatis.completion;

import com.intellij.codeInsight.lookup.LookupElement;
import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiFile;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Ide;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class OgnlCompletionContributorTest {

    /**
     * JUnit creates a new instance for each test by default, so every test opens its own project.
     */
    private final Project project = Ide.open(Path.of("example"));

    /** Completes right after the given text, which must occur once in the file. */
    private List<String> completeAfter(String file, String text) {
        PsiFile psiFile = Ide.psiFile(project, Path.of("example", file));
        // Only the first occurrence of the text counts, and the caret lands right after it.
        int offset = psiFile.getText().indexOf(text) + text.length();
        return Ide.complete(project, psiFile, offset).stream().map(LookupElement::getLookupString).collect(Collectors.toList());
    }

    @Test
    void offersTheParameterNamesOfTheStatementsMethodAndTheBuiltInParameters() {
        List<String> names = completeAfter("UserMapper.xml", "<if test=\"");
        assertTrue(names.containsAll(List.of("name", "limit", "_parameter", "_databaseId")), names.toString());
        // Offset 0 lies before any test attribute, so nothing at all is offered there.
        assertTrue(Ide.complete(project, Ide.psiFile(project, Path.of("example/UserMapper.xml")), 0).isEmpty());
    }

    @Test
    void offersThePropertiesOfASingleParametersClassAndOfEachDottedPart() {
        // The longer search text skips past the earlier if tags to the one after the set clause,
        // whose statement takes a single parameter, so the parameter's properties are offered and
        // not its own name "user".
        List<String> names = completeAfter("UserMapper.xml", "set name = #{name}\n        <if test=\"");
        assertTrue(names.containsAll(List.of("id", "name", "email", "address")), names.toString());
        assertTrue(!names.contains("user"), names.toString());
        // After "address." only that type's properties are offered, and the list comparison also
        // fixes their order.
        assertEquals(List.of("city", "street"), completeAfter("UserMapper.xml", "<if test=\"address."));
    }

    @Test
    void offersTheNamesOfEnclosingVariableTagsAndTheElementTypeOfAForeachItem() {
        // Inside the test attribute the variable u declared by an enclosing tag is offered.
        assertTrue(completeAfter("UserMapper.xml", "<if test=\"u").contains("u"));
        // In the collection attribute, u is not yet declared and is not offered.
        assertTrue(!completeAfter("UserMapper.xml", "collection=\"").contains("u"));
        // After "u." the element type's properties come, in the same order as for the single
        // parameter above.
        assertEquals(List.of("id", "name", "email", "address"), completeAfter("UserMapper.xml", "<if test=\"u."));
        // A variable named home, declared by a tag in OrderMapper.xml, is offered as well.
        assertTrue(completeAfter("OrderMapper.xml", "<if test=\"h").contains("home"));
    }

    @Test
    void offersTheMapperWideSourcesInsideAnSqlFragment() {
        List<String> names = completeAfter("OrderMapper.xml", "<sql id=\"byTotal\">\n        <if test=\"");
        // An sql fragment belongs to no one statement, so ids from the whole mapper, both
        // fragments and statements, come with _parameter.
        assertTrue(names.containsAll(List.of("orderColumns", "findByUser", "deleteById", "_parameter")), names.toString());
    }

    @Test
    void offersNothingOutsideOgnlAndOnlyTheOtherSourcesWhereTheIdNamesNoMethod(@TempDir Path dir) throws IOException {
        // A resultType value is not OGNL, so nothing is offered even after a dotted package
        // prefix.
        assertTrue(completeAfter("UserMapper.xml", "resultType=\"example.").isEmpty());
        // The temporary mapper keeps the existing namespace but uses an id that names no method,
        // so no parameter names can be found.
        Path lost = Files.writeString(dir.resolve("Lost.xml"),
                "<mapper namespace=\"example.UserMapper\">\n<select id=\"missing\"><if test=\"\">1</if></select>\n</mapper>\n");
        Project withLost = Ide.open(Path.of("example"), dir);
        PsiFile file = Ide.psiFile(withLost, lost);
        // Adding 6, the length of test=", puts the caret between the empty quotes.
        List<String> names = Ide.complete(withLost, file, file.getText().indexOf("test=\"") + 6).stream()
                .map(LookupElement::getLookupString).collect(Collectors.toList());
        // Only the two built-in names remain, in this order.
        assertEquals(List.of("_parameter", "_databaseId"), names);
    }
}
