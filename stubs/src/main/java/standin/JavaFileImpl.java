// Stand-in for the IntelliJ Platform host.
package standin;

import com.github.javaparser.*;
import com.github.javaparser.ast.*;
import com.github.javaparser.ast.body.TypeDeclaration;
import com.intellij.openapi.fileTypes.FileType;

import java.util.ArrayList;
import java.util.List;

class JavaFileImpl extends FileBase {
	static final FileType JAVA = new FileType() {
		@Override
		public String getName() {
			return "JAVA";
		}

		@Override
		public String getDefaultExtension() {
			return "java";
		}
	};

	String packageName = "";
	final List<String> imports = new ArrayList<>();
	final List<PsiClassImpl> classes = new ArrayList<>();
	private int[] lineStarts;

	JavaFileImpl(ProjectImpl project, VFile virtualFile, String name, String text) {
		super(project, virtualFile, name);
		setText(text);
	}

	@Override
	void build() {
		classes.clear();
		imports.clear();
		List<Integer> starts = new ArrayList<>(List.of(0));
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '\n' || c == '\r' && (i + 1 == text.length() || text.charAt(i + 1) != '\n')) starts.add(i + 1);
		}
		lineStarts = starts.stream().mapToInt(Integer::intValue).toArray();
		// The language level is fixed at Java 17, while IntelliJ takes it from the project or
		// module settings.
		ParserConfiguration configuration = new ParserConfiguration().setLanguageLevel(ParserConfiguration.LanguageLevel.JAVA_17);
		ParseResult<CompilationUnit> result = new JavaParser(configuration).parse(text);
		// If JavaParser produces no tree the file keeps no imports or classes, whereas IntelliJ's
		// error-tolerant parser still builds PSI for broken code.
		if (result.getResult().isEmpty()) return;
		CompilationUnit unit = result.getResult().get();
		unit.getPackageDeclaration().ifPresent(p -> packageName = p.getNameAsString());
		for (ImportDeclaration declaration : unit.getImports()) {
			if (!declaration.isStatic()) imports.add(declaration.getNameAsString() + (declaration.isAsterisk() ? ".*" : ""));
		}
		for (TypeDeclaration<?> type : unit.getTypes()) {
			classes.add(add(new PsiClassImpl(this, type, null)));
		}
	}

	<T extends PsiBase> T range(T element, Node node) {
		node.getRange().ifPresent(r -> {
			element.start = offset(r.begin);
			element.end = Math.min(offset(r.end) + 1, text.length());
		});
		return element;
	}

	private int offset(Position position) {
		return lineStarts[Math.min(position.line, lineStarts.length) - 1] + position.column - 1;
	}

	String qualify(String written, PsiClassImpl context) {
		int dot = written.indexOf('.');
		String first = dot < 0 ? written : written.substring(0, dot);
		String rest = dot < 0 ? "" : written.substring(dot);
		for (PsiClassImpl c = context; c != null; c = c.outer) {
			if (c.getName().equals(first)) return c.getQualifiedName() + rest;
			for (PsiClassImpl inner : c.inner) {
				if (inner.getName().equals(first)) return inner.getQualifiedName() + rest;
			}
		}
		for (String imported : imports) {
			if (imported.endsWith("." + first)) return imported + rest;
		}
		String local = packageName.isEmpty() ? first : packageName + "." + first;
		if (project.findClass(local) != null) return local + rest;
		for (PsiClassImpl c : classes) {
			if (c.getName().equals(first)) return c.getQualifiedName() + rest;
		}
		for (String imported : imports) {
			if (!imported.endsWith(".*")) continue;
			String candidate = imported.substring(0, imported.length() - 1) + first;
			if (project.findClass(candidate) != null || jdkClass(candidate)) return candidate + rest;
		}
		if (jdkClass("java.lang." + first)) return "java.lang." + written;
		return dot < 0 ? null : written;
	}

	private static boolean jdkClass(String name) {
		try {
			Class.forName(name, false, ClassLoader.getPlatformClassLoader());
			return true;
		} catch (ClassNotFoundException | LinkageError e) {
			return false;
		}
	}

	@Override
	public FileType getFileType() {
		return JAVA;
	}
}
