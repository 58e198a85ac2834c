// Stand-in for the IntelliJ Platform host.
package standin;

import com.intellij.lang.ognl.OgnlFile;
import com.intellij.openapi.fileTypes.FileType;

class OgnlFileImpl extends FileBase implements OgnlFile {
	static final FileType OGNL = new FileType() {
		@Override
		public String getName() {
			return "OGNL";
		}

		@Override
		public String getDefaultExtension() {
			return "ognl";
		}
	};

	final XmlAttributeValueImpl host;
	final int shift;

	OgnlFileImpl(XmlAttributeValueImpl host, String text, int shift) {
		super(host.file().project, null, host.file().name);
		this.host = host;
		this.shift = shift;
		setText(text);
	}

	@Override
	void build() {
		// Splits the text into a flat run of leaf tokens with no expression tree, whereas the OGNL
		// plugin's parser builds nested PSI elements.
		int i = 0;
		while (i < text.length()) {
			char c = text.charAt(i);
			int j = i + 1;
			String kind;
			if (Character.isJavaIdentifierStart(c)) {
				while (j < text.length() && Character.isJavaIdentifierPart(text.charAt(j))) j++;
				kind = "identifier";
			} else if (Character.isDigit(c)) {
				while (j < text.length() && (Character.isLetterOrDigit(text.charAt(j)) || text.charAt(j) == '.')) j++;
				kind = "number";
			} else if (c == '\'' || c == '"') {
				while (j < text.length() && text.charAt(j) != c) j += text.charAt(j) == '\\' ? 2 : 1;
				j = Math.min(j + 1, text.length());
				kind = "string";
			} else if (Character.isWhitespace(c)) {
				while (j < text.length() && Character.isWhitespace(text.charAt(j))) j++;
				kind = "whitespace";
			} else {
				kind = "operator";
			}
			add(new Leaf(kind, i, j));
			i = j;
		}
	}

	@Override
	public FileType getFileType() {
		return OGNL;
	}
}
