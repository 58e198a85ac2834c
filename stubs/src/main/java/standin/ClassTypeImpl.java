// Stand-in for the IntelliJ Platform host.
package standin;

import com.github.javaparser.ast.type.*;
import com.intellij.psi.*;

import java.util.Arrays;
import java.util.stream.Collectors;

class ClassTypeImpl extends PsiClassType {
	private final String written;
	private final PsiType[] parameters;
	private final PsiClassImpl context;

	private ClassTypeImpl(String written, PsiType[] parameters, PsiClassImpl context) {
		this.written = written;
		this.parameters = parameters;
		this.context = context;
	}

	static PsiType of(Type type, PsiClassImpl context) {
		if (type instanceof PrimitiveType || type instanceof VoidType) return new PsiPrimitiveType(type.asString());
		if (type instanceof ArrayType) return new PsiArrayType(of(((ArrayType) type).getComponentType(), context));
		// Wildcards collapse to their extends bound, or to java.lang.Object for a bare ? or ?
		// super, unlike the platform, which keeps a PsiWildcardType.
		if (type instanceof WildcardType) {
			WildcardType wildcard = (WildcardType) type;
			return wildcard.getExtendedType().map(t -> of(t, context))
					.orElseGet(() -> new ClassTypeImpl("java.lang.Object", new PsiType[0], context));
		}
		if (type instanceof ClassOrInterfaceType) {
			ClassOrInterfaceType classType = (ClassOrInterfaceType) type;
			PsiType[] parameters = classType.getTypeArguments()
					.map(list -> list.stream().map(t -> of(t, context)).toArray(PsiType[]::new))
					.orElse(new PsiType[0]);
			return new ClassTypeImpl(classType.getNameWithScope(), parameters, context);
		}
		return new ClassTypeImpl(type.asString(), new PsiType[0], context);
	}

	private String qualifiedName() {
		String qualified = context.javaFile.qualify(written, context);
		return qualified == null ? written : qualified;
	}

	@Override
	public PsiClass resolve() {
		return context.javaFile.project.findClass(qualifiedName());
	}

	@Override
	public PsiType[] getParameters() {
		return parameters.clone();
	}

	@Override
	public String getCanonicalText() {
		return qualifiedName() + arguments(PsiType::getCanonicalText, ",");
	}

	@Override
	public String getPresentableText() {
		return written.substring(written.lastIndexOf('.') + 1) + arguments(PsiType::getPresentableText, ", ");
	}

	private String arguments(java.util.function.Function<PsiType, String> text, String separator) {
		return parameters.length == 0 ? "" : Arrays.stream(parameters).map(text).collect(Collectors.joining(separator, "<", ">"));
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ClassTypeImpl && ((ClassTypeImpl) o).getCanonicalText().equals(getCanonicalText());
	}

	@Override
	public int hashCode() {
		return getCanonicalText().hashCode();
	}
}
