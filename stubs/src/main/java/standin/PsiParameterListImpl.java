// Stand-in for the IntelliJ Platform host.
package standin;

import com.github.javaparser.ast.body.MethodDeclaration;
import com.github.javaparser.ast.body.Parameter;
import com.intellij.psi.PsiParameter;
import com.intellij.psi.PsiParameterList;

class PsiParameterListImpl extends PsiBase implements PsiParameterList {
	PsiParameterListImpl(PsiClassImpl owner, MethodDeclaration declaration) {
		for (Parameter parameter : declaration.getParameters()) add(new PsiParameterImpl(owner, parameter));
		String text = owner.javaFile.text;
		int nameEnd = owner.javaFile.range(new Leaf("name", 0, 0), declaration.getName()).end;
		int from = text.indexOf('(', nameEnd);
		int to = children.isEmpty() ? from : children.get(children.size() - 1).end;
		to = text.indexOf(')', to);
		start = from;
		end = to < 0 ? from : to + 1;
	}

	@Override
	public PsiParameter[] getParameters() {
		return childrenOf(PsiParameterImpl.class).toArray(new PsiParameter[0]);
	}

	@Override
	public int getParametersCount() {
		return getParameters().length;
	}
}
