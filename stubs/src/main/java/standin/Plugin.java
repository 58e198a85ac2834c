// Stand-in for the IntelliJ Platform host.
package standin;

import org.w3c.dom.*;

import javax.xml.parsers.DocumentBuilderFactory;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.util.*;

final class Plugin {
	private final Map<String, List<String>> registered = new LinkedHashMap<>();
	private final Map<String, List<Object>> created = new LinkedHashMap<>();

	/**
	 * Reads only the extensions and actions sections and ignores attributes such as order, which
	 * IntelliJ uses to sort extensions; other parts of plugin.xml, such as dependencies and
	 * extension points, have no effect.
	 */
	static Plugin load() {
		Plugin plugin = new Plugin();
		try (InputStream in = Plugin.class.getResourceAsStream("/META-INF/plugin.xml")) {
			if (in == null) throw new IllegalStateException("no /META-INF/plugin.xml on the class path");
			Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
			for (Element section : elements(document.getDocumentElement())) {
				if (section.getTagName().equals("extensions")) {
					String namespace = section.getAttribute("defaultExtensionNs");
					for (Element extension : elements(section)) {
						String name = namespace.isEmpty() || namespace.equals("com.intellij")
								? extension.getTagName() : namespace + "." + extension.getTagName();
						String className = extension.hasAttribute("implementationClass")
								? extension.getAttribute("implementationClass") : extension.getAttribute("implementation");
						if (!className.isEmpty()) plugin.add(name, className);
					}
				} else if (section.getTagName().equals("actions")) {
					for (Element action : elements(section)) {
						if (action.getTagName().equals("action") && action.hasAttribute("class")) plugin.add("actions", action.getAttribute("class"));
					}
				}
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new IllegalStateException("cannot read /META-INF/plugin.xml", e);
		}
		return plugin;
	}

	private void add(String name, String className) {
		registered.computeIfAbsent(name, n -> new ArrayList<>()).add(className);
	}

	synchronized List<Object> get(String name) {
		return created.computeIfAbsent(name, n -> {
			List<Object> objects = new ArrayList<>();
			for (String className : registered.getOrDefault(n, List.of())) {
				try {
					Constructor<?> constructor = Class.forName(className).getDeclaredConstructor();
					constructor.setAccessible(true);
					objects.add(constructor.newInstance());
				} catch (ReflectiveOperationException | LinkageError | RuntimeException e) {
					Throwable cause = e.getCause() != null ? e.getCause() : e;
					System.err.println("cannot create " + n + " extension " + className + ": " + cause);
				}
			}
			return objects;
		});
	}

	<T> List<T> get(String name, Class<T> type) {
		List<T> result = new ArrayList<>();
		for (Object extension : get(name)) {
			if (type.isInstance(extension)) result.add(type.cast(extension));
		}
		return result;
	}

	private static List<Element> elements(Element parent) {
		List<Element> result = new ArrayList<>();
		for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element) result.add((Element) node);
		}
		return result;
	}
}
