// Stand-in for the IntelliJ Platform host.
package standin;

class XmlParser {
	private final XmlFileImpl file;
	private final String text;
	private int pos;

	XmlParser(XmlFileImpl file) {
		this.file = file;
		this.text = file.text;
	}

	void parse() {
		content(file);
		while (pos < text.length()) {
			int close = text.indexOf('>', pos);
			leaf(file, "markup", close < 0 ? text.length() : close + 1);
			content(file);
		}
	}

	private void content(PsiBase parent) {
		while (pos < text.length()) {
			if (text.startsWith("<!--", pos)) {
				leaf(parent, "comment", after("-->"));
			} else if (text.startsWith("<![CDATA[", pos)) {
				leaf(parent, "cdata", after("]]>"));
			} else if (text.startsWith("<?", pos)) {
				leaf(parent, "markup", after("?>"));
			} else if (text.startsWith("<!", pos)) {
				leaf(parent, "markup", declarationEnd());
			} else if (text.startsWith("</", pos)) {
				return;
			} else if (text.charAt(pos) == '<' && pos + 1 < text.length() && isNameChar(text.charAt(pos + 1))) {
				tag(parent);
			} else {
				int next = text.indexOf('<', pos + 1);
				if (next < 0) next = text.length();
				boolean blank = text.substring(pos, next).isBlank();
				leaf(parent, blank ? "whitespace" : "text", next);
			}
		}
	}

	private void tag(PsiBase parent) {
		XmlTagImpl tag = parent.add(new XmlTagImpl());
		tag.start = pos;
		leaf(tag, "markup", pos + 1);
		tag.name = name(tag);
		while (true) {
			whitespace(tag);
			if (pos >= text.length()) {
				tag.attributesEnd = tag.end = pos;
				return;
			}
			if (text.startsWith("/>", pos)) {
				tag.attributesEnd = pos;
				leaf(tag, "markup", pos + 2);
				tag.end = pos;
				return;
			}
			if (text.charAt(pos) == '>') {
				tag.attributesEnd = pos;
				leaf(tag, "markup", pos + 1);
				break;
			}
			if (isNameChar(text.charAt(pos))) {
				attribute(tag);
			} else {
				leaf(tag, "bad", pos + 1);
			}
		}
		tag.contentStart = pos;
		while (true) {
			content(tag);
			tag.contentEnd = pos;
			if (pos >= text.length()) break;
			String closing = closingName();
			int close = text.indexOf('>', pos);
			if (closing.equals(tag.name)) {
				leaf(tag, "markup", close < 0 ? text.length() : close + 1);
				break;
			}
			if (closesAncestor(tag, closing)) break; // this tag is left unclosed
			leaf(tag, "bad", close < 0 ? text.length() : close + 1); // an end tag that closes nothing
		}
		tag.end = pos;
	}

	private String closingName() {
		int to = pos + 2;
		while (to < text.length() && isNameChar(text.charAt(to))) to++;
		return text.substring(pos + 2, to);
	}

	private static boolean closesAncestor(XmlTagImpl tag, String name) {
		for (PsiBase p = tag.parent; p instanceof XmlTagImpl; p = p.parent) {
			if (((XmlTagImpl) p).name.equals(name)) return true;
		}
		return false;
	}

	private void attribute(XmlTagImpl tag) {
		XmlAttributeImpl attribute = tag.add(new XmlAttributeImpl());
		attribute.start = pos;
		attribute.name = name(attribute);
		int back = pos;
		whitespace(attribute);
		if (charAt(pos) != '=') {
			dropWhitespace(attribute, back);
			attribute.end = pos;
			return;
		}
		leaf(attribute, "markup", pos + 1);
		whitespace(attribute);
		XmlAttributeValueImpl value = attribute.add(new XmlAttributeValueImpl());
		attribute.value = value;
		value.start = pos;
		char quote = charAt(pos);
		if (quote == '"' || quote == '\'') {
			leaf(value, "quote", pos + 1);
			value.valueStart = pos;
			int close = text.indexOf(quote, pos);
			int valueEnd = close < 0 ? text.length() : close;
			if (valueEnd > pos) leaf(value, "value", valueEnd);
			value.valueEnd = pos;
			if (close >= 0) leaf(value, "quote", close + 1);
		} else {
			value.valueStart = pos;
			int valueEnd = pos;
			while (valueEnd < text.length() && !Character.isWhitespace(text.charAt(valueEnd))
					&& text.charAt(valueEnd) != '>' && !text.startsWith("/>", valueEnd)) valueEnd++;
			if (valueEnd > pos) leaf(value, "value", valueEnd);
			value.valueEnd = pos;
		}
		value.end = pos;
		attribute.end = pos;
	}

	private String name(PsiBase parent) {
		int from = pos;
		int to = pos;
		while (to < text.length() && isNameChar(text.charAt(to))) to++;
		if (to > from) leaf(parent, "name", to);
		return text.substring(from, to);
	}

	private void whitespace(PsiBase parent) {
		int to = pos;
		while (to < text.length() && Character.isWhitespace(text.charAt(to))) to++;
		if (to > pos) leaf(parent, "whitespace", to);
	}

	private void dropWhitespace(PsiBase parent, int back) {
		if (pos > back) {
			parent.children.remove(parent.children.size() - 1);
			pos = back;
		}
	}

	private void leaf(PsiBase parent, String kind, int to) {
		// Every token becomes a plain Leaf tagged only by a kind string, whereas IntelliJ's XML
		// tree holds typed XmlToken and XmlText elements.
		parent.add(new Leaf(kind, pos, to));
		pos = to;
	}

	private int after(String terminator) {
		int index = text.indexOf(terminator, pos);
		return index < 0 ? text.length() : index + terminator.length();
	}

	private int declarationEnd() {
		int depth = 0;
		char quote = 0;
		for (int i = pos + 2; i < text.length(); i++) {
			char c = text.charAt(i);
			if (quote != 0) {
				if (c == quote) quote = 0;
			} else if (c == '"' || c == '\'') {
				quote = c;
			} else if (c == '[') {
				depth++;
			} else if (c == ']') {
				depth--;
			} else if (c == '>' && depth <= 0) {
				return i + 1;
			}
		}
		return text.length();
	}

	private char charAt(int index) {
		return index < text.length() ? text.charAt(index) : 0;
	}

	static boolean isNameChar(char c) {
		return Character.isLetterOrDigit(c) || c == '_' || c == '-' || c == '.' || c == ':';
	}

	static String decode(String raw) {
		if (raw.indexOf('&') < 0) return raw;
		StringBuilder out = new StringBuilder();
		int i = 0;
		while (i < raw.length()) {
			int semicolon = raw.indexOf(';', i);
			if (raw.charAt(i) == '&' && semicolon > i) {
				String entity = raw.substring(i + 1, semicolon);
				String replacement = switch (entity) {
					case "lt" -> "<";
					case "gt" -> ">";
					case "amp" -> "&";
					case "quot" -> "\"";
					case "apos" -> "'";
					default -> characterReference(entity);
				};
				if (replacement != null) {
					out.append(replacement);
					i = semicolon + 1;
					continue;
				}
			}
			out.append(raw.charAt(i++));
		}
		return out.toString();
	}

	private static String characterReference(String entity) {
		try {
			if (entity.startsWith("#x")) return new String(Character.toChars(Integer.parseInt(entity.substring(2), 16)));
			if (entity.startsWith("#")) return new String(Character.toChars(Integer.parseInt(entity.substring(1))));
		} catch (IllegalArgumentException e) {
			return null;
		}
		return null;
	}

	static String encode(String value) {
		return value.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
	}
}
