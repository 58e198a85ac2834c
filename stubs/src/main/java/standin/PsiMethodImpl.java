// Stand-in for the IntelliJ Platform host.
package standin;

import com.github.javaparser.ast.body.MethodDeclaration;
import com.github.javaparser.ast.expr.AnnotationExpr;
import com.intellij.psi.*;

import java.util.Comparator;

class PsiMethodImpl extends PsiBase implements PsiMethod {
	private final PsiClassImpl owner;
	private final String name;
	private final PsiType returnType;
	private final PsiParameterListImpl parameterList;

	PsiMethodImpl(PsiClassImpl owner, MethodDeclaration declaration) {
		this.owner = owner;
		this.name = declaration.getNameAsString();
		owner.javaFile.range(this, declaration);
		for (AnnotationExpr annotation : declaration.getAnnotations()) add(new PsiAnnotationImpl(owner, annotation));
		returnType = ClassTypeImpl.of(declaration.getType(), owner);
		parameterList = add(new PsiParameterListImpl(owner, declaration));
		children.sort(Comparator.comparingInt(c -> c.start));
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public PsiType getReturnType() {
		return returnType;
	}

	@Override
	public PsiParameterList getParameterList() {
		return parameterList;
	}

	@Override
	public PsiClass getContainingClass() {
		return owner;
	}

	@Override
	public String toString() {
		return "PsiMethod:" + name;
	}
}
