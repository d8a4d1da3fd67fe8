/*
 * Stand-in for LWUIT's Component: a style, the place its form last painted it, and its own keys.
 */
package com.sun.lwuit;

import com.sun.lwuit.plaf.Style;

public class Component {
	public static final int CENTER = 4;

	Style style = new Style();
	int y;
	int height;

	public Style getStyle() {
		return style;
	}

	public void setStyle(Style style) {
		this.style = style;
	}

	public void setUIID(String id) {
	}

	public int getY() {
		return y;
	}

	public int getHeight() {
		return height;
	}

	/** The component's own handling of a key; the form moves the focus afterwards. */
	public void keyPressed(int keyCode) {
	}

	boolean focusable() {
		return true;
	}

	/** Paints the component at y and returns the height it took. */
	int paint(javax.microedition.lcdui.Graphics g, int x, int y, int w) {
		return 0;
	}

	/** What the form keeps in view while the component has the focus. */
	int viewTop() {
		return y;
	}

	int viewBottom() {
		return y + height;
	}

	static boolean fire(int keyCode) {
		return Display.instance.getGameAction(keyCode) == Display.GAME_FIRE;
	}
}
