/*
 * Stand-in for LWUIT's RadioButton: FIRE selects it and its ButtonGroup clears the others;
 * painted as (o) or ( ).
 */
package com.sun.lwuit;

public class RadioButton extends CheckBox {
	ButtonGroup group;

	public RadioButton(String text) {
		super(text);
	}

	public void keyPressed(int keyCode) {
		if (fire(keyCode))
			group.select(this);
	}

	String mark() {
		return selected ? "(o) " : "( ) ";
	}
}
