// Stand-in for the IntelliJ Platform host.
package standin;

import com.intellij.lang.ASTNode;
import com.intellij.openapi.fileTypes.FileType;
import com.intellij.psi.*;
import com.intellij.psi.tree.IElementType;
import com.intellij.sql.psi.*;

import java.util.Locale;
import java.util.Set;

// SQL (injected if host is set): a leaf a word, a whitespace run or another character.
final class SqlFileImpl extends FileBase implements SqlFile {
	static final IElementType KEYWORD = new IElementType("SQL_KEYWORD", null), OTHER = new IElementType("SQL_OTHER", null);
	private static final Set<String> KEYWORDS = Set.of("select", "from", "where", "and", "or", "not", "in", "is", "null",
			"as", "insert", "into", "values", "update", "set", "delete");
	final PsiElement host;

	SqlFileImpl(ProjectImpl project, String name, String text, PsiElement host) {
		super(project, null, name);
		this.host = host;
		setText(text);
	}

	@Override
	void build() {
		for (int i = 0, j; i < text.length(); i = j) {
			char c = text.charAt(i);
			boolean space = Character.isWhitespace(c), word = Character.isLetterOrDigit(c) || c == '_';
			j = i + 1;
			while (j < text.length() && (space ? Character.isWhitespace(text.charAt(j))
					: word && (Character.isLetterOrDigit(text.charAt(j)) || text.charAt(j) == '_'))) j++;
			IElementType type = space ? TokenType.WHITE_SPACE : !word || Character.isDigit(c) ? OTHER
					: KEYWORDS.contains(text.substring(i, j).toLowerCase(Locale.ROOT)) ? KEYWORD : SqlTokens.SQL_IDENT;
			// Tokens become flat children of the file, with no statement or expression structure,
			// unlike IntelliJ's SQL PSI tree.
			add(new Token(type, i, j));
		}
	}

	@Override
	public FileType getFileType() {
		return null; // no SQL file type in the stand-in: nothing asks
	}

	static final class Token extends Leaf implements ASTNode {
		final IElementType type;

		Token(IElementType type, int start, int end) {
			super(type.toString(), start, end);
			this.type = type;
		}

		@Override
		public ASTNode getNode() {
			return this;
		}

		@Override
		public IElementType getElementType() {
			return type;
		}

		@Override
		public PsiElement getPsi() {
			return this;
		}
	}
}
