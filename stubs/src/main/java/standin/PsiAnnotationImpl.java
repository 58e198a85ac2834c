// Stand-in for the IntelliJ Platform host.
package standin;

import com.github.javaparser.ast.expr.AnnotationExpr;
import com.intellij.psi.PsiAnnotation;

class PsiAnnotationImpl extends PsiBase implements PsiAnnotation {
	private final PsiClassImpl context;
	private final String written;

	PsiAnnotationImpl(PsiClassImpl context, AnnotationExpr annotation) {
		this.context = context;
		this.written = annotation.getNameAsString();
		context.javaFile.range(this, annotation);
	}

	@Override
	public String getQualifiedName() {
		String qualified = context.javaFile.qualify(written, context);
		return qualified == null ? written : qualified;
	}

	@Override
	public String toString() {
		return "PsiAnnotation:" + written;
	}
}
