// Stand-in for the IntelliJ Platform host.
package standin;

import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.XmlElementVisitor;
import com.intellij.psi.xml.*;

import java.util.ArrayList;
import java.util.List;

/**
 * An XML tag node that answers attribute and subtag queries by scanning its children by type, and
 * reads its text from offsets in the file. setAttribute edits the file text directly, then finds
 * the tag again by its start offset and returns the attribute from that tag.
 */
class XmlTagImpl extends PsiBase implements XmlTag {
	String name = "";
	int contentStart = -1;
	int contentEnd = -1;
	int attributesEnd;

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getLocalName() {
		return name.substring(name.indexOf(':') + 1);
	}

	@Override
	public XmlAttribute getAttribute(String qualifiedName) {
		for (XmlAttributeImpl attribute : childrenOf(XmlAttributeImpl.class)) {
			if (attribute.getName().equals(qualifiedName)) return attribute;
		}
		return null;
	}

	@Override
	public String getAttributeValue(String qualifiedName) {
		XmlAttribute attribute = getAttribute(qualifiedName);
		return attribute == null ? null : attribute.getValue();
	}

	@Override
	public XmlAttribute[] getAttributes() {
		return childrenOf(XmlAttributeImpl.class).toArray(new XmlAttribute[0]);
	}

	@Override
	public XmlTag[] getSubTags() {
		return childrenOf(XmlTagImpl.class).toArray(new XmlTag[0]);
	}

	@Override
	public XmlTag[] findSubTags(String qualifiedName) {
		List<XmlTag> result = new ArrayList<>();
		for (XmlTagImpl tag : childrenOf(XmlTagImpl.class)) {
			if (tag.name.equals(qualifiedName)) result.add(tag);
		}
		return result.toArray(new XmlTag[0]);
	}

	@Override
	public XmlTag getParentTag() {
		return parent instanceof XmlTag ? (XmlTag) parent : null;
	}

	@Override
	public XmlTagValue getValue() {
		return new XmlTagValue() {
			@Override
			public String getText() {
				return contentStart < 0 ? "" : file().text.substring(contentStart, contentEnd);
			}

			@Override
			public String getTrimmedText() {
				StringBuilder text = new StringBuilder();
				for (Leaf leaf : childrenOf(Leaf.class)) {
					if (leaf.kind.equals("text") || leaf.kind.equals("whitespace")) text.append(XmlParser.decode(leaf.getText()));
					if (leaf.kind.equals("cdata")) text.append(leaf.getText(), 9, leaf.getTextLength() - 3);
				}
				return text.toString().trim();
			}
		};
	}

	@Override
	public XmlAttribute setAttribute(String qualifiedName, String value) {
		XmlAttributeImpl old = (XmlAttributeImpl) getAttribute(qualifiedName);
		String quoted = "\"" + XmlParser.encode(value) + "\"";
		FileBase file = file();
		int tagStart = start;
		if (old != null && old.value != null) {
			file.replace(old.value.start, old.value.end, quoted);
		} else if (old != null) {
			file.replace(old.end, old.end, "=" + quoted);
		} else {
			file.replace(attributesEnd, attributesEnd, " " + qualifiedName + "=" + quoted);
		}
		PsiBase tag = file.deepestAt(tagStart);
		while (tag != null && !(tag instanceof XmlTagImpl && tag.start == tagStart)) tag = tag.parent;
		return tag == null ? null : ((XmlTagImpl) tag).getAttribute(qualifiedName);
	}

	@Override
	public void accept(PsiElementVisitor visitor) {
		if (visitor instanceof XmlElementVisitor) {
			((XmlElementVisitor) visitor).visitXmlTag(this);
		} else {
			visitor.visitElement(this);
		}
	}

	@Override
	public String toString() {
		return "XmlTag:" + name + getTextRange();
	}
}
