// Stand-in for the IntelliJ Platform host.
package standin;

import com.intellij.openapi.fileTypes.FileType;
import com.intellij.openapi.fileTypes.StdFileTypes;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.XmlElementVisitor;
import com.intellij.psi.xml.XmlFile;
import com.intellij.psi.xml.XmlTag;

class XmlFileImpl extends FileBase implements XmlFile {
	XmlFileImpl(ProjectImpl project, VFile virtualFile, String name, String text) {
		super(project, virtualFile, name);
		setText(text);
	}

	@Override
	void build() {
		new XmlParser(this).parse();
	}

	@Override
	public XmlTag getRootTag() {
		for (PsiBase child : children) {
			if (child instanceof XmlTag) return (XmlTag) child;
		}
		return null;
	}

	@Override
	public FileType getFileType() {
		return StdFileTypes.XML;
	}

	@Override
	public void accept(PsiElementVisitor visitor) {
		if (visitor instanceof XmlElementVisitor) {
			((XmlElementVisitor) visitor).visitXmlFile(this);
		} else {
			visitor.visitFile(this);
		}
	}
}
