// Stand-in for the IntelliJ Platform host.
package standin;

import com.github.javaparser.ast.body.*;
import com.github.javaparser.ast.expr.AnnotationExpr;
import com.github.javaparser.ast.type.ClassOrInterfaceType;
import com.intellij.psi.*;

import java.util.*;

class PsiClassImpl extends PsiBase implements PsiClass {
	final JavaFileImpl javaFile;
	final PsiClassImpl outer;
	private final String name;
	private final boolean isInterface;
	final List<PsiClassImpl> inner = new ArrayList<>();
	private final List<PsiMethodImpl> methods = new ArrayList<>();
	private final List<ClassOrInterfaceType> extendsTypes = new ArrayList<>();
	private final List<ClassOrInterfaceType> supers = new ArrayList<>();

	PsiClassImpl(JavaFileImpl javaFile, TypeDeclaration<?> declaration, PsiClassImpl outer) {
		this.javaFile = javaFile;
		this.outer = outer;
		this.name = declaration.getNameAsString();
		javaFile.range(this, declaration);
		ClassOrInterfaceDeclaration classDeclaration = declaration instanceof ClassOrInterfaceDeclaration
				? (ClassOrInterfaceDeclaration) declaration : null;
		isInterface = classDeclaration != null && classDeclaration.isInterface();
		if (classDeclaration != null) {
			extendsTypes.addAll(classDeclaration.getExtendedTypes());
			supers.addAll(classDeclaration.getExtendedTypes());
			supers.addAll(classDeclaration.getImplementedTypes());
		}
		for (AnnotationExpr annotation : declaration.getAnnotations()) add(new PsiAnnotationImpl(this, annotation));
		for (BodyDeclaration<?> member : declaration.getMembers()) {
			// Constructors are not MethodDeclaration, so they never appear in getMethods here,
			// unlike IntelliJ, whose PsiClass.getMethods includes constructors.
			if (member instanceof MethodDeclaration) {
				methods.add(add(new PsiMethodImpl(this, (MethodDeclaration) member)));
			} else if (member instanceof TypeDeclaration) {
				inner.add(add(new PsiClassImpl(javaFile, (TypeDeclaration<?>) member, this)));
			}
		}
		children.sort(Comparator.comparingInt(c -> c.start));
	}

	@Override
	public String getQualifiedName() {
		if (outer != null) return outer.getQualifiedName() + "." + name;
		return javaFile.packageName.isEmpty() ? name : javaFile.packageName + "." + name;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public PsiMethod[] getMethods() {
		return methods.toArray(new PsiMethod[0]);
	}

	@Override
	public PsiMethod[] getAllMethods() {
		// Only supertypes that resolve to project sources add methods, so java.lang.Object's
		// methods are never included, unlike IntelliJ.
		Set<PsiClassImpl> classes = new LinkedHashSet<>();
		collectSupers(classes);
		List<PsiMethod> all = new ArrayList<>();
		for (PsiClassImpl c : classes) all.addAll(c.methods);
		return all.toArray(new PsiMethod[0]);
	}

	private void collectSupers(Set<PsiClassImpl> classes) {
		if (!classes.add(this)) return;
		for (ClassOrInterfaceType type : supers) {
			PsiClass resolved = type(type).resolve();
			if (resolved instanceof PsiClassImpl) ((PsiClassImpl) resolved).collectSupers(classes);
		}
	}

	@Override
	public PsiMethod[] findMethodsByName(String name, boolean checkBases) {
		List<PsiMethod> found = new ArrayList<>();
		for (PsiMethod method : checkBases ? getAllMethods() : getMethods()) {
			if (method.getName().equals(name)) found.add(method);
		}
		return found.toArray(new PsiMethod[0]);
	}

	@Override
	public boolean isInterface() {
		return isInterface;
	}

	@Override
	public PsiClass getSuperClass() {
		// Gives null for interfaces and for classes without an extends clause, where IntelliJ
		// returns java.lang.Object.
		return isInterface || extendsTypes.isEmpty() ? null : type(extendsTypes.get(0)).resolve();
	}

	@Override
	public PsiClassType[] getSuperTypes() {
		return supers.stream().map(this::type).toArray(PsiClassType[]::new);
	}

	@Override
	public PsiClass getContainingClass() {
		return outer;
	}

	PsiClassType type(ClassOrInterfaceType type) {
		return (PsiClassType) ClassTypeImpl.of(type, this);
	}

	@Override
	public String toString() {
		return "PsiClass:" + name;
	}
}
