// Stand-in for the IntelliJ Platform host.
package standin;

import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.XmlElementVisitor;
import com.intellij.psi.xml.*;

class XmlAttributeImpl extends PsiBase implements XmlAttribute {
	String name = "";
	XmlAttributeValueImpl value;

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getValue() {
		return value == null ? null : value.getValue();
	}

	@Override
	public XmlAttributeValue getValueElement() {
		return value;
	}

	@Override
	public XmlTag getParent() {
		return (XmlTag) parent;
	}

	@Override
	public void delete() {
		String text = file().text;
		int from = start;
		while (from > 0 && Character.isWhitespace(text.charAt(from - 1))) from--;
		file().replace(from, end, "");
	}

	@Override
	public void accept(PsiElementVisitor visitor) {
		if (visitor instanceof XmlElementVisitor) {
			((XmlElementVisitor) visitor).visitXmlAttribute(this);
		} else {
			visitor.visitElement(this);
		}
	}

	@Override
	public String toString() {
		return "XmlAttribute:" + name + getTextRange();
	}
}
