/*
 * Stand-in for LWUIT's ButtonGroup: one selected radio button at a time.
 */
package com.sun.lwuit;

import java.util.Vector;

public class ButtonGroup {
	Vector buttons = new Vector();

	public void add(RadioButton rb) {
		buttons.addElement(rb);
		rb.group = this;
	}

	void select(RadioButton rb) {
		for (int i = 0; i < buttons.size(); i++)
			((RadioButton) buttons.elementAt(i)).setSelected(buttons.elementAt(i) == rb);
	}
}
