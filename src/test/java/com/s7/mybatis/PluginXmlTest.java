/*
 * Reads the plugin's own plugin.xml from the test class path, finds each tag that names an
 * implementation class, and checks that the host, opened on the example project, created an
 * instance of exactly that class under the tag's extension point.
 */
package com.s7.mybatis;

import com.intellij.openapi.project.Project;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import standin.Ide;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PluginXmlTest {

    @Test
    void theHostCreatesEveryExtensionThatPluginXmlRegisters() throws IOException {
        String xml;
        try (InputStream in = getClass().getResourceAsStream("/META-INF/plugin.xml")) {
            xml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Project project = Ide.open(Path.of("example"));
        // Group 1 is the tag name and group 2 the class; for example <completion.contributor
        // language="XML" implementationClass="a.B"/> gives point completion.contributor and class
        // a.B, and a tag whose first attribute is not on the same line after one space does not
        // match.
        Matcher registered = Pattern.compile("<([\\w.]+) [^>]*?(?:implementationClass|implementation|class)=\"([\\w.]+)\"").matcher(xml);
        int count = 0;
        while (registered.find()) {
            // Actions are declared with <action> tags but looked up under the point named
            // "actions".
            String point = registered.group(1).equals("action") ? "actions" : registered.group(1);
            String name = registered.group(2);
            assertTrue(Ide.extensions(project, point).stream().anyMatch(e -> e.getClass().getName().equals(name)), name);
            count++;
        }
        // Eleven registrations are matched, so adding or removing one in plugin.xml means changing
        // this number.
        assertEquals(11, count);
    }
}
