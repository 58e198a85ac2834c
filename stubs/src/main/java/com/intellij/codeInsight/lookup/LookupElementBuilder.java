// Stand-in for the IntelliJ Platform host.
package com.intellij.codeInsight.lookup;

import com.intellij.codeInsight.completion.InsertHandler;
import com.intellij.codeInsight.completion.InsertionContext;
import com.intellij.psi.PsiElement;

import javax.swing.Icon;

/**
 * There is no equals or hashCode here, so builders with the same text and element are distinct
 * objects, while IntelliJ compares them by lookup string and lookup object.
 */
public final class LookupElementBuilder extends LookupElement {
	private final String myLookupString;
	private final PsiElement myPsiElement;
	private final InsertHandler<LookupElement> myInsertHandler;
	private final String myTypeText;
	private final boolean myTypeGrayed;
	private final String myTailText;
	private final boolean myTailGrayed;
	private final Icon myIcon;
	private final boolean myBold;

	private LookupElementBuilder(String lookupString, PsiElement psiElement, InsertHandler<LookupElement> insertHandler,
								 String typeText, boolean typeGrayed, String tailText, boolean tailGrayed,
								 Icon icon, boolean bold) {
		myLookupString = lookupString;
		myPsiElement = psiElement;
		myInsertHandler = insertHandler;
		myTypeText = typeText;
		myTypeGrayed = typeGrayed;
		myTailText = tailText;
		myTailGrayed = tailGrayed;
		myIcon = icon;
		myBold = bold;
	}

	public static LookupElementBuilder create(String lookupString) {
		return new LookupElementBuilder(lookupString, null, null, null, false, null, false, null, false);
	}

	/**
	 * The element itself is kept here, while IntelliJ stores a smart pointer to it so that
	 * getPsiElement can find the element again after reparsing.
	 */
	public static LookupElementBuilder createWithSmartPointer(String lookupString, PsiElement element) {
		return new LookupElementBuilder(lookupString, element, null, null, false, null, false, null, false);
	}

	public LookupElementBuilder bold() {
		return new LookupElementBuilder(myLookupString, myPsiElement, myInsertHandler, myTypeText, myTypeGrayed,
				myTailText, myTailGrayed, myIcon, true);
	}

	public LookupElementBuilder withTypeText(String typeText, boolean grayed) {
		return new LookupElementBuilder(myLookupString, myPsiElement, myInsertHandler, typeText, grayed,
				myTailText, myTailGrayed, myIcon, myBold);
	}

	public LookupElementBuilder withTailText(String tailText, boolean grayed) {
		return new LookupElementBuilder(myLookupString, myPsiElement, myInsertHandler, myTypeText, myTypeGrayed,
				tailText, grayed, myIcon, myBold);
	}

	public LookupElementBuilder withIcon(Icon icon) {
		return new LookupElementBuilder(myLookupString, myPsiElement, myInsertHandler, myTypeText, myTypeGrayed,
				myTailText, myTailGrayed, icon, myBold);
	}

	public LookupElementBuilder withInsertHandler(InsertHandler<LookupElement> insertHandler) {
		return new LookupElementBuilder(myLookupString, myPsiElement, insertHandler, myTypeText, myTypeGrayed,
				myTailText, myTailGrayed, myIcon, myBold);
	}

	@Override
	public String getLookupString() {
		return myLookupString;
	}

	@Override
	public PsiElement getPsiElement() {
		return myPsiElement;
	}

	public String getTypeText() {
		return myTypeText;
	}

	public String getTailText() {
		return myTailText;
	}

	public Icon getIcon() {
		return myIcon;
	}

	public boolean isBold() {
		return myBold;
	}

	public InsertHandler<LookupElement> getInsertHandler() {
		return myInsertHandler;
	}

	@Override
	public void handleInsert(InsertionContext context) {
		if (myInsertHandler != null) {
			myInsertHandler.handleInsert(context, this);
		}
	}

	@Override
	public void renderElement(LookupElementPresentation presentation) {
		presentation.setItemText(myLookupString);
		presentation.setItemTextBold(myBold);
		presentation.setTypeText(myTypeText);
		presentation.setTypeGrayed(myTypeGrayed);
		presentation.setTailText(myTailText, myTailGrayed);
		presentation.setIcon(myIcon);
	}
}
