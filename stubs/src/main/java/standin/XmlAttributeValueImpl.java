// Stand-in for the IntelliJ Platform host.
package standin;

import com.intellij.openapi.util.TextRange;
import com.intellij.psi.*;
import com.intellij.psi.xml.XmlAttributeValue;

class XmlAttributeValueImpl extends PsiBase implements XmlAttributeValue, PsiLanguageInjectionHost {
	int valueStart;
	int valueEnd;

	@Override
	public String getValue() {
		return XmlParser.decode(file().text.substring(valueStart, valueEnd));
	}

	@Override
	public TextRange getValueTextRange() {
		return TextRange.create(valueStart, valueEnd);
	}

	@Override
	public void accept(PsiElementVisitor visitor) {
		if (visitor instanceof XmlElementVisitor) {
			((XmlElementVisitor) visitor).visitXmlAttributeValue(this);
		} else {
			visitor.visitElement(this);
		}
	}

	@Override
	public String toString() {
		return "XmlAttributeValue" + getTextRange();
	}
}
