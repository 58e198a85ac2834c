// Stand-in for the IntelliJ Platform host.
package standin;

import com.intellij.ide.IconProvider;
import com.intellij.lang.Language;
import com.intellij.lang.injection.InjectedLanguageManager;
import com.intellij.openapi.module.Module;
import com.intellij.openapi.module.ModuleManager;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.roots.*;
import com.intellij.openapi.util.UserDataHolderBase;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.*;
import com.intellij.psi.search.GlobalSearchScope;
import com.intellij.sql.psi.SqlLanguage;

import javax.swing.Icon;
import java.nio.file.Path;
import java.util.*;

final class ProjectImpl extends UserDataHolderBase implements Project {
	final Plugin plugin;
	final List<VFile> contentRoots = new ArrayList<>();
	final Map<VFile, FileBase> files = new LinkedHashMap<>();
	private final Map<String, PsiClassImpl> classes = new HashMap<>();
	private final Map<Class<?>, Object> services = new HashMap<>();
	final ModuleImpl module;
	private PsiReferenceRegistrar registrar;

	ProjectImpl(Plugin plugin, List<Path> roots) {
		this.plugin = plugin;
		for (Path root : roots) contentRoots.add(new VFile(root));
		module = new ModuleImpl();
		services.put(ModuleManager.class, new ModuleManager() {
			@Override
			public Module[] getModules() {
				return new Module[]{module};
			}
		});
		services.put(ProjectRootManager.class, new RootManager());
		services.put(PsiManager.class, new PsiManager() {
			@Override
			public PsiFile findFile(VirtualFile file) {
				// Only files already registered through addFile are found, and every other file
				// gives null, whereas IntelliJ's PsiManager builds a PsiFile for any file it can
				// read.
				return file(file);
			}

			@Override
			public PsiDirectory findDirectory(VirtualFile file) {
				return directory(file);
			}
		});
		services.put(JavaPsiFacade.class, new JavaPsiFacade() {
			@Override
			public PsiClass findClass(String qualifiedName, GlobalSearchScope scope) {
				// Only classes parsed from the project's own source files are indexed, so JDK and
				// library classes give null here, unlike IntelliJ, which also finds them in
				// libraries within the scope.
				PsiClassImpl found = ProjectImpl.this.findClass(qualifiedName);
				return found != null && (scope == null || scope.contains(found.file().getVirtualFile())) ? found : null;
			}
		});
		services.put(InjectedLanguageManager.class, new InjectedLanguageManager() {
			@Override
			public PsiLanguageInjectionHost getInjectionHost(PsiElement element) {
				PsiFile file = element.getContainingFile();
				return file instanceof OgnlFileImpl ? ((OgnlFileImpl) file).host : null;
			}

			@Override
			public PsiFile getTopLevelFile(PsiElement element) {
				PsiFile file = element.getContainingFile();
				if (file instanceof SqlFileImpl sql && sql.host != null) return sql.host.getContainingFile();
				return file instanceof OgnlFileImpl ? ((OgnlFileImpl) file).host.getContainingFile() : file;
			}
		});
		services.put(PsiFileFactory.class, new PsiFileFactory() {
			@Override
			public PsiFile createFileFromText(String name, Language language, CharSequence text) {
				// Only SQL text yields a file in this stub, and every other language gives null,
				// whereas IntelliJ's PsiFileFactory builds a file for any language that has a
				// parser.
				return language == SqlLanguage.INSTANCE ? new SqlFileImpl(ProjectImpl.this, name, text.toString(), null) : null;
			}
		});
	}

	void put(Class<?> serviceClass, Object service) {
		services.put(serviceClass, service);
	}

	@Override
	public <T> T getService(Class<T> serviceClass) {
		return serviceClass.cast(services.get(serviceClass));
	}

	void addFile(FileBase file) {
		files.put(file.virtualFile, file);
	}

	void indexClasses() {
		classes.clear();
		for (FileBase file : files.values()) {
			if (file instanceof JavaFileImpl) {
				for (PsiClassImpl c : ((JavaFileImpl) file).classes) indexClass(c);
			}
		}
	}

	private void indexClass(PsiClassImpl c) {
		classes.putIfAbsent(c.getQualifiedName(), c);
		for (PsiClassImpl inner : c.inner) indexClass(inner);
	}

	PsiClassImpl findClass(String qualifiedName) {
		return qualifiedName == null ? null : classes.get(qualifiedName);
	}

	FileBase file(VirtualFile file) {
		return file instanceof VFile ? files.get(file) : null;
	}

	PsiDirectory directory(VirtualFile file) {
		return file instanceof VFile && file.isDirectory() ? new PsiDirectoryImpl(this, (VFile) file) : null;
	}

	boolean inContent(VirtualFile file) {
		for (VirtualFile f = file; f != null; f = f.getParent()) {
			if (contentRoots.contains(f)) return true;
		}
		return false;
	}

	PsiReference[] references(PsiBase element) {
		if (registrar == null) {
			registrar = new PsiReferenceRegistrar();
			for (PsiReferenceContributor contributor : plugin.get("psi.referenceContributor", PsiReferenceContributor.class)) {
				contributor.registerReferenceProviders(registrar);
			}
		}
		List<PsiReference> references = new ArrayList<>(registrar.getReferences(element));
		DomManagerImpl dom = getService(DomManagerImpl.class);
		if (dom != null) references.addAll(Arrays.asList(dom.references(element)));
		return references.toArray(new PsiReference[0]);
	}

	Icon icon(PsiElement element, int flags) {
		for (IconProvider provider : plugin.get("iconProvider", IconProvider.class)) {
			Icon icon = provider.getIcon(element, flags);
			if (icon != null) return icon;
		}
		return null;
	}

	@Override
	public String toString() {
		return "Project" + contentRoots;
	}

	final class ModuleImpl extends UserDataHolderBase implements Module {
		private final ModuleRootManager rootManager = new ModuleRootManager() {
			@Override
			public Module[] getDependencies() {
				// Always empty in this stub, whereas IntelliJ returns the modules that this module
				// depends on.
				return new Module[0];
			}
		};

		@Override
		public Project getProject() {
			return ProjectImpl.this;
		}

		@Override
		public String getName() {
			return contentRoots.isEmpty() ? "main" : contentRoots.get(0).getName();
		}

		@Override
		public <T> T getService(Class<T> serviceClass) {
			return serviceClass == ModuleRootManager.class ? serviceClass.cast(rootManager) : null;
		}

		@Override
		public String toString() {
			return "Module:" + getName();
		}
	}

	private final class RootManager extends ProjectRootManager {
		@Override
		public VirtualFile[] getContentRoots() {
			return contentRoots.toArray(new VirtualFile[0]);
		}

		@Override
		public ProjectFileIndex getFileIndex() {
			return file -> inContent(file) ? module : null;
		}
	}
}
