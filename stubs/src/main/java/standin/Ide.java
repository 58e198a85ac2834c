// Stand-in for the IntelliJ Platform host.
package standin;

import com.intellij.codeInsight.completion.*;
import com.intellij.codeInsight.lookup.*;
import com.intellij.codeInspection.*;
import com.intellij.lang.Language;
import com.intellij.lang.annotation.*;
import com.intellij.lang.injection.MultiHostInjector;
import com.intellij.lang.injection.MultiHostRegistrar;
import com.intellij.lang.ognl.OgnlLanguage;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.TextRange;
import com.intellij.psi.*;
import com.intellij.util.indexing.FileBasedIndexExtension;
import com.intellij.util.xml.DomManager;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class Ide {
	private Ide() {
	}

	public static void main(String[] args) {
		PrintStream out = System.out;
		if (args.length < 2) {
			System.err.println("usage: Ide index FILE.xml... | complete FILE.xml:LINE:COL ROOT... | icons ROOT... | inspect FILE.xml ROOT...");
			System.exit(2);
		}
		List<Path> paths = Arrays.stream(args).skip(1).map(Paths::get).collect(Collectors.toList());
		switch (args[0]) {
			case "index":
				printIndex(out, open(paths.toArray(new Path[0])), paths);
				break;
			case "complete":
				String[] place = args[1].split(":");
				if (place.length != 3) throw new IllegalArgumentException("expected FILE.xml:LINE:COL, got " + args[1]);
				Path file = Paths.get(place[0]);
				Project project = open(withFile(file, paths.subList(1, paths.size())));
				PsiFile psiFile = psiFile(project, file);
				for (LookupElement element : complete(project, psiFile, offset(psiFile, Integer.parseInt(place[1]), Integer.parseInt(place[2])))) {
					String typeText = typeText(element);
					out.println(element.getLookupString() + "\t" + (typeText == null ? "" : typeText));
				}
				break;
			case "icons":
				for (PsiElement element : icons(open(paths.toArray(new Path[0])))) {
					FileBase containing = (FileBase) element.getContainingFile();
					out.println(display(containing) + ":" + containing.lineColumn(element.getTextOffset()) + " " + element.getText());
				}
				break;
			case "inspect":
				Project inspected = open(withFile(paths.get(0), paths.subList(1, paths.size())));
				for (ProblemDescriptor problem : inspect(inspected, psiFile(inspected, paths.get(0)))) {
					TextRange range = range(problem);
					out.println("[" + range.getStartOffset() + "," + range.getEndOffset() + ") " + problem.getDescriptionTemplate());
				}
				break;
			default:
				throw new IllegalArgumentException("unknown command " + args[0]);
		}
	}

	public static Project open(Path... roots) {
		if (!(ApplicationManager.getApplication() instanceof ApplicationImpl)) ApplicationManager.setApplication(new ApplicationImpl());
		ProjectImpl project = new ProjectImpl(Plugin.load(), Arrays.asList(roots));
		for (Path root : roots) {
			try (Stream<Path> walk = Files.walk(root)) {
				for (Path path : walk.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
					String name = path.getFileName().toString();
					if (!name.endsWith(".xml") && !name.endsWith(".java")) continue;
					VFile file = new VFile(path);
					if (project.files.containsKey(file)) continue;
					String text = Files.readString(path, StandardCharsets.UTF_8);
					project.addFile(name.endsWith(".xml") ? new XmlFileImpl(project, file, name, text) : new JavaFileImpl(project, file, name, text));
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		project.indexClasses();
		project.put(DomManager.class, new DomManagerImpl(project));
		project.put(DomManagerImpl.class, project.getService(DomManager.class));
		project.put(InspectionManager.class, new InspectionManager(project));
		return project;
	}

	public static PsiFile psiFile(Project project, Path path) {
		return ((ProjectImpl) project).file(new VFile(path));
	}

	public static PsiElement elementAt(PsiFile file, int offset) {
		return file.findElementAt(offset);
	}

	public static List<Annotation> annotate(Annotator annotator, PsiElement element) {
		List<Annotation> found = new ArrayList<>();
		// Every annotation gets ERROR severity here, whereas IntelliJ's AnnotationHolder takes the
		// severity from the annotator's own call.
		annotator.annotate(element, (target, message) -> {
			TextRange range = target.getTextRange();
			found.add(new Annotation(range.getStartOffset(), range.getEndOffset(), HighlightSeverity.ERROR, message));
			return found.get(found.size() - 1);
		});
		return found;
	}

	public static PsiFile injectSql(PsiElement host) {
		return new SqlFileImpl(((PsiBase) host).file().project, host.getContainingFile().getName(), host.getText(), host);
	}

	public static List<Object> extensions(Project project, String name) {
		return ((ProjectImpl) project).plugin.get(name);
	}

	public static int offset(PsiFile file, int line, int column) {
		String text = file.getText();
		int offset = 0;
		for (int l = 1; l < line; l++) {
			offset = text.indexOf('\n', offset) + 1;
			if (offset == 0) throw new IllegalArgumentException("no line " + line + " in " + file.getName());
		}
		return offset + column - 1;
	}

	/**
	 * Completes against the real file text at the caret, unlike IntelliJ, which runs contributors
	 * on a copy of the file with a dummy identifier inserted at the caret, so the position element
	 * here can be a different token from the one IntelliJ would give.
	 */
	public static List<LookupElement> complete(Project project, PsiFile file, int offset) {
		FileBase target = (FileBase) file;
		int targetOffset = offset;
		OgnlFileImpl injected = inject((ProjectImpl) project, file, offset);
		if (injected != null) {
			target = injected;
			targetOffset = offset - injected.shift;
		}
		String text = target.text;
		int prefixStart = targetOffset;
		while (prefixStart > 0 && Character.isJavaIdentifierPart(text.charAt(prefixStart - 1))) prefixStart--;
		PsiElement position = prefixStart < targetOffset ? target.findElementAt(targetOffset - 1) : target.findElementAt(targetOffset);
		if (position == null) position = target.findElementAt(targetOffset - 1);
		if (position == null) position = target;
		CompletionParameters parameters = new CompletionParameters(position, target, targetOffset);
		CompletionResultSet result = new CompletionResultSet(text.substring(prefixStart, targetOffset));
		for (CompletionContributor contributor : ((ProjectImpl) project).plugin.get("completion.contributor", CompletionContributor.class)) {
			contributor.fillCompletionVariants(parameters, result);
		}
		return result.getElements();
	}

	public static String typeText(LookupElement element) {
		while (element instanceof PrioritizedLookupElement) element = ((PrioritizedLookupElement<?>) element).getDelegate();
		if (element instanceof LookupElementBuilder) return ((LookupElementBuilder) element).getTypeText();
		LookupElementPresentation presentation = new LookupElementPresentation();
		element.renderElement(presentation);
		return presentation.getTypeText();
	}

	private static OgnlFileImpl inject(ProjectImpl project, PsiFile file, int offset) {
		PsiElement element = file.findElementAt(offset);
		if (element == null || !(element.getParent() instanceof XmlAttributeValueImpl) && offset > 0) element = file.findElementAt(offset - 1);
		while (element != null && !(element instanceof XmlAttributeValueImpl)) {
			element = element instanceof PsiFile ? null : element.getParent();
		}
		if (element == null) return null;
		XmlAttributeValueImpl value = (XmlAttributeValueImpl) element;
		if (offset < value.valueStart || offset > value.valueEnd) return null;
		for (MultiHostInjector injector : project.plugin.get("multiHostInjector", MultiHostInjector.class)) {
			if (injector.elementsToInjectIn().stream().noneMatch(c -> c.isInstance(value))) continue;
			Registrar registrar = new Registrar();
			injector.getLanguagesToInject(registrar, value);
			for (Registrar.Place place : registrar.places) {
				if (place.language != OgnlLanguage.INSTANCE || place.host != value) continue;
				int start = value.start + place.range.getStartOffset();
				int end = value.start + place.range.getEndOffset();
				if (offset < start || offset > end) continue;
				String text = place.prefix + value.file().text.substring(start, end) + place.suffix;
				return new OgnlFileImpl(value, text, start - place.prefix.length());
			}
		}
		return null;
	}

	private static final class Registrar implements MultiHostRegistrar {
		static final class Place {
			Language language;
			String prefix;
			String suffix;
			PsiLanguageInjectionHost host;
			TextRange range;
		}

		final List<Place> places = new ArrayList<>();
		private Language language;

		@Override
		public MultiHostRegistrar startInjecting(Language language) {
			this.language = language;
			return this;
		}

		@Override
		public MultiHostRegistrar addPlace(String prefix, String suffix, PsiLanguageInjectionHost host, TextRange rangeInsideHost) {
			Place place = new Place();
			place.language = language;
			place.prefix = prefix == null ? "" : prefix;
			place.suffix = suffix == null ? "" : suffix;
			place.host = host;
			place.range = rangeInsideHost;
			places.add(place);
			return this;
		}

		@Override
		public void doneInjecting() {
			language = null;
		}
	}

	public static List<PsiElement> icons(Project project) {
		List<PsiElement> found = new ArrayList<>();
		for (FileBase file : ((ProjectImpl) project).files.values()) {
			collect(file, file instanceof XmlFileImpl ? XmlAttributeValueImpl.class : PsiAnnotationImpl.class, found);
		}
		found.removeIf(element -> ((ProjectImpl) project).icon(element, 0) == null);
		return found;
	}

	private static void collect(PsiBase element, Class<?> type, List<PsiElement> found) {
		if (type.isInstance(element)) found.add(element);
		for (PsiBase child : element.children) collect(child, type, found);
	}

	public static List<ProblemDescriptor> inspect(Project project, PsiFile file) {
		List<ProblemDescriptor> problems = new ArrayList<>();
		InspectionManager manager = InspectionManager.getInstance(project);
		// Only checkFile is called, so a tool that reports through buildVisitor, the path
		// IntelliJ's inspection engine takes, finds nothing here.
		for (LocalInspectionTool tool : ((ProjectImpl) project).plugin.get("localInspection", LocalInspectionTool.class)) {
			ProblemDescriptor[] found = tool.checkFile(file, manager, false);
			if (found != null) problems.addAll(Arrays.asList(found));
		}
		return problems;
	}

	public static TextRange range(ProblemDescriptor problem) {
		TextRange element = problem.getPsiElement().getTextRange();
		TextRange inElement = problem.getTextRangeInElement();
		return inElement == null ? element : inElement.shiftRight(element.getStartOffset());
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void printIndex(PrintStream out, Project project, List<Path> paths) {
		List<FileBasedIndexExtension> indexes = ((ProjectImpl) project).plugin.get("fileBasedIndex", FileBasedIndexExtension.class);
		for (Path path : paths) {
			PsiFile file = psiFile(project, path);
			if (file == null) continue;
			for (FileBasedIndexExtension index : indexes) {
				out.println(display((FileBase) file) + (indexes.size() > 1 ? " [" + index.getClass().getSimpleName() + "]" : ""));
				if (!index.getInputFilter().acceptInput(file.getVirtualFile())) {
					out.println("  (not indexed: the input filter refuses the file)");
					continue;
				}
				Map<Object, Object> data = index.getIndexer().map(FileBasedIndexImpl.content(file));
				if (data.isEmpty()) out.println("  (empty)");
				List<Object> keys = new ArrayList<>(data.keySet());
				keys.sort((a, b) -> a instanceof Comparable ? ((Comparable) a).compareTo(b) : String.valueOf(a).compareTo(String.valueOf(b)));
				for (Object key : keys) {
					Object value = data.get(key);
					out.println("  " + key + " -> " + value);
					Object keyBack = FileBasedIndexImpl.roundTrip(index.getKeyDescriptor(), key);
					Object valueBack = FileBasedIndexImpl.roundTrip(index.getValueExternalizer(), value);
					out.println("    read back: " + keyBack + " -> " + valueBack);
				}
			}
		}
	}

	private static Path[] withFile(Path file, List<Path> roots) {
		List<Path> all = new ArrayList<>(roots);
		VFile vFile = new VFile(file);
		if (roots.stream().noneMatch(root -> vFile.path.startsWith(new VFile(root).path))) all.add(file);
		return all.toArray(new Path[0]);
	}

	private static String display(FileBase file) {
		Path path = ((VFile) file.getVirtualFile()).path;
		Path here = Paths.get("").toAbsolutePath();
		return (path.startsWith(here) ? here.relativize(path) : path).toString();
	}
}
