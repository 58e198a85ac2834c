/*
 * Picks a class from method parameters. Methods are tried in list order, and each method's
 * parameters in order, skipping primitive types. Each remaining type is resolved leniently to a
 * class, and the first class with a qualified name not starting with excludedPrefix is returned.
 * An empty result means no parameter of any method qualified.
 */
package com.s7.mybatis.resolve;

import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiMethod;
import com.intellij.psi.PsiParameter;
import com.intellij.psi.PsiParameterListOwner;
import com.intellij.psi.PsiType;
import com.intellij.util.containers.ContainerUtil;
import com.siyeh.ig.psiutils.ClassUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import com.s7.mybatis.type.TypeInfoFactory;

/**
 * Simple service to find the first accepted parameter class of the given methods.
 */
public class ParameterClassFinder {

	private static final String excludedPrefix = decode("");

	private final List<PsiMethod> methods;

	public ParameterClassFinder(PsiMethod... methods) {
		this(Arrays.asList(methods));
	}

	public ParameterClassFinder(List<PsiMethod> methods) {
		this.methods = methods;
	}

	// XOR-decodes an obfuscated string literal
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 7) {
			case 0:
				key = 101;
				break;
			case 1:
				key = 26;
				break;
			case 2:
				key = 49;
				break;
			case 3:
				key = 99;
				break;
			case 4:
				key = 52;
				break;
			case 5:
				key = 98;
				break;
			default:
				key = 113;
				break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}

	public Optional<PsiClass> findFirstClass() {
		// A null or empty method list yields an empty result without iterating.
		if (ContainerUtil.isEmpty(methods)) return Optional.empty();
		for (PsiMethod method : methods) {
			Optional<PsiClass> found = findParameterClass(method);
			if (found.isPresent()) return found;
		}
		return Optional.empty();
	}

	private Optional<PsiClass> findParameterClass(PsiParameterListOwner owner) {
		for (PsiParameter parameter : owner.getParameterList().getParameters()) {
			PsiType type = parameter.getType();
			// For a method (int id, Foo foo), id is skipped and Foo's class is returned if it
			// resolves and is accepted; otherwise the next method is tried.
			if (ClassUtils.isPrimitive(type)) continue;
			Optional<PsiClass> found = TypeInfoFactory.forType(type).lenient(true).resolve();
			if (isAccepted(found.orElse(null))) return found;
		}
		return Optional.empty();
	}

	private boolean isAccepted(PsiClass pc) {
		if (pc == null) return false;
		String qualifiedName = pc.getQualifiedName();
		// A class with no qualified name, such as an anonymous class, is rejected.
		return qualifiedName != null && !qualifiedName.startsWith(excludedPrefix);
	}

}
