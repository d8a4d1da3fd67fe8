/*
 * Stand-in for LWUIT's CheckBox: FIRE toggles it; painted as [x] or [ ].
 */
package com.sun.lwuit;

public class CheckBox extends Label {
	boolean selected;

	public CheckBox(String text) {
		super(text);
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public void keyPressed(int keyCode) {
		if (fire(keyCode))
			setSelected(!selected);
	}

	boolean focusable() {
		return true;
	}

	String mark() {
		return selected ? "[x] " : "[ ] ";
	}
}
