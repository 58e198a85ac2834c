// Stand-in for the IntelliJ Platform host.
package standin;

class Leaf extends PsiBase {
	final String kind;

	Leaf(String kind, int start, int end) {
		this.kind = kind;
		this.start = start;
		this.end = end;
	}

	@Override
	public String toString() {
		return kind + getTextRange();
	}
}
