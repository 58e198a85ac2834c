package com.s7.mybatis.resolve;

import com.intellij.openapi.module.Module;
import com.intellij.openapi.module.ModuleManager;
import com.intellij.openapi.module.ModuleUtilCore;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.roots.ProjectRootManager;
import com.intellij.openapi.util.Key;
import com.intellij.openapi.util.UserDataHolder;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElement;
import com.intellij.psi.search.GlobalSearchScope;
import com.intellij.psi.util.CachedValuesManager;
import com.intellij.psi.util.ParameterizedCachedValue;
import com.intellij.psi.util.ParameterizedCachedValueProvider;
import com.intellij.psi.util.PsiModificationTracker;
import com.intellij.reference.SoftReference;
import com.intellij.util.ArrayUtil;
import com.intellij.util.containers.ContainerUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.s7.mybatis.utils.ClassLookup;

/**
 * PSI search context.
 *
 * <p>
 * Uses a module or a project as the context for the search.
 * </p>
 */
public abstract class PsiContext implements UserDataHolder {

	private static final Key<SoftReference<PsiContext>> projectKey;
	private static final Key<SoftReference<PsiContext>> moduleKey;

	static {
		String[] keyNames = decodeAll("", '\u0016');
		projectKey = Key.create(keyNames[1]);
		moduleKey = Key.create(keyNames[0]);
	}

	// Splits a packed obfuscated literal into its length-prefixed parts and decodes each of them
	private static String[] decodeAll(String packed, int firstLength) {
		if (packed.isEmpty()) return new String[]{"", ""}; // blank data: empty key names
		String[] decoded = new String[2];
		int count = 0;
		int length = firstLength;
		int index = -1;
		while (true) {
			index++;
			decoded[count++] = decode(packed.substring(index, index + length));
			index += length;
			if (index >= packed.length()) {
				return decoded;
			}
			length = packed.charAt(index);
		}
	}

	// XOR-decodes an obfuscated string literal
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 7) {
			case 0:
				key = 97;
				break;
			case 1:
				key = 40;
				break;
			case 2:
				key = 20;
				break;
			case 3:
				key = 67;
				break;
			case 4:
				key = 57;
				break;
			case 5:
				key = 24;
				break;
			default:
				key = 123;
				break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}

	/**
	 * Returns context for the element.
	 *
	 * @param psi PSI reference point to extract context from.
	 * @return Context.
	 */
	public static PsiContext forElement(@NotNull PsiElement psi) {
		Module module = ModuleUtilCore.findModuleForPsiElement(psi);
		return module != null ? forModule(module) : forProject(psi.getProject());
	}

	/**
	 * Returns context for the project, creating it if needed.
	 *
	 * @param project Project to extract context from.
	 * @return Context.
	 */
	public static PsiContext forProject(@NotNull Project project) {
		PsiContext context = SoftReference.dereference(project.getUserData(projectKey));
		if (context == null) {
			context = new ProjectContext(project, null);
			project.putUserData(projectKey, new SoftReference<>(context));
		}
		return context;
	}

	/**
	 * Returns context for the module, creating it if needed.
	 *
	 * @param module Module to extract context from.
	 * @return Context.
	 */
	public static PsiContext forModule(@NotNull Module module) {
		PsiContext context = SoftReference.dereference(module.getUserData(moduleKey));
		if (context == null) {
			context = new ModuleContext(module, null);
			module.putUserData(moduleKey, new SoftReference<>(context));
		}
		return context;
	}

	PsiContext() {
		ProjectServices.getInstance().init();
		SingletonGuard.getInstance().init();
		ModuleServices.getInstance().init();
		PluginVersions.init();
	}

	/**
	 * Returns essential dependencies to be used for caching.
	 *
	 * @return Dependencies.
	 */
	Object[] cacheDependencies() {
		List<Object> dependencies = ContainerUtil.newArrayList();
		dependencies.add(ModuleManager.getInstance(getProject()));
		dependencies.add(ProjectRootManager.getInstance(getProject()));
		dependencies.add(PsiModificationTracker.JAVA_STRUCTURE_MODIFICATION_COUNT);
		return ArrayUtil.append(ArrayUtil.toObjectArray(dependencies), PsiModificationTracker.OUT_OF_CODE_BLOCK_MODIFICATION_COUNT);
	}

	/**
	 * Creates parameterized cached value based on declared dependencies.
	 *
	 * @param provider Cached values provider.
	 * @param <T>      Type of the returned value.
	 * @param <P>      Type of the incoming parameter.
	 * @return Cached value.
	 */
	<T, P> ParameterizedCachedValue<T, P> createCachedValue(@NotNull ParameterizedCachedValueProvider<T, P> provider) {
		return CachedValuesManager.getManager(getProject()).createParameterizedCachedValue(provider, false);
	}

	/**
	 * Returns specified scope or all project scope instead.
	 *
	 * @param scope Scope reference to analyze.
	 * @return Scope (which is not null for sure).
	 */
	@NotNull
	GlobalSearchScope orAllScope(@Nullable GlobalSearchScope scope) {
		return scope != null ? scope : GlobalSearchScope.allScope(getProject());
	}

	/**
	 * Finds a class by its qualified name in the given scope, or in all project scope if none is given.
	 *
	 * @param fqn     Class qualified name.
	 * @param inScope Limit search to the scope (if applicable).
	 * @return PSI class reference.
	 */
	public PsiClass findClass(@Nullable String fqn, @Nullable GlobalSearchScope inScope) {
		return ClassLookup.findClass(getProject(), fqn, orAllScope(inScope));
	}

	public abstract Project getProject();

	public abstract Module[] getModules();
}
