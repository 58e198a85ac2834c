// Stand-in for the IntelliJ Platform host.
package com.intellij.codeInsight.lookup;

import javax.swing.Icon;

public class LookupElementPresentation {
	private String myItemText;
	private boolean myItemTextBold;
	private String myTypeText;
	private boolean myTypeGrayed;
	private String myTailText;
	private boolean myTailGrayed;
	private Icon myIcon;

	public String getItemText() {
		return myItemText;
	}

	public void setItemText(String itemText) {
		myItemText = itemText;
	}

	public boolean isItemTextBold() {
		return myItemTextBold;
	}

	public void setItemTextBold(boolean bold) {
		myItemTextBold = bold;
	}

	public String getTypeText() {
		return myTypeText;
	}

	public void setTypeText(String typeText) {
		myTypeText = typeText;
	}

	public boolean isTypeGrayed() {
		return myTypeGrayed;
	}

	public void setTypeGrayed(boolean typeGrayed) {
		myTypeGrayed = typeGrayed;
	}

	public String getTailText() {
		return myTailText;
	}

	public void setTailText(String tailText, boolean grayed) {
		myTailText = tailText;
		myTailGrayed = grayed;
	}

	public boolean isTailGrayed() {
		return myTailGrayed;
	}

	public Icon getIcon() {
		return myIcon;
	}

	public void setIcon(Icon icon) {
		myIcon = icon;
	}
}
