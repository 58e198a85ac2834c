// Stand-in for the IntelliJ Platform host.
package standin;

import com.github.javaparser.ast.body.Parameter;
import com.github.javaparser.ast.expr.AnnotationExpr;
import com.intellij.psi.*;

class PsiParameterImpl extends PsiBase implements PsiParameter {
	private final String name;
	private final PsiType type;

	PsiParameterImpl(PsiClassImpl owner, Parameter parameter) {
		name = parameter.getNameAsString();
		owner.javaFile.range(this, parameter);
		for (AnnotationExpr annotation : parameter.getAnnotations()) add(new PsiAnnotationImpl(owner, annotation));
		PsiType declared = ClassTypeImpl.of(parameter.getType(), owner);
		// A varargs parameter gets a plain PsiArrayType here, whereas IntelliJ gives it a
		// PsiEllipsisType.
		type = parameter.isVarArgs() ? new PsiArrayType(declared) : declared;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public PsiType getType() {
		return type;
	}

	@Override
	public String toString() {
		return "PsiParameter:" + name;
	}
}
