// Stand-in for the IntelliJ Platform host.
package standin;

import com.intellij.openapi.editor.*;
import com.intellij.psi.PsiFile;

public final class EditorImpl implements Editor, CaretModel, Document {
	final FileBase file;
	int offset;

	public EditorImpl(PsiFile file, int offset) {
		this.file = (FileBase) file;
		this.offset = offset;
	}

	@Override
	public Document getDocument() {
		return this;
	}

	@Override
	public CaretModel getCaretModel() {
		return this;
	}

	@Override
	public void moveToOffset(int offset) {
		this.offset = offset;
	}

	@Override
	public int getOffset() {
		return offset;
	}

	@Override
	public String getText() {
		return file.text;
	}

	/**
	 * Edits the text with no write-action check, which IntelliJ's Document requires.
	 */
	@Override
	public void insertString(int offset, CharSequence s) {
		file.replace(offset, offset, s.toString());
	}
}
