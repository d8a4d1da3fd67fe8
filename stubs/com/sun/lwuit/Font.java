/*
 * Stand-in for LWUIT's Font: an lcdui Font.
 */
package com.sun.lwuit;

/**
 * Wraps an lcdui Font, so string widths come from the phone's font.
 */
public class Font {
	public static final int FACE_PROPORTIONAL = javax.microedition.lcdui.Font.FACE_PROPORTIONAL;
	public static final int STYLE_BOLD = javax.microedition.lcdui.Font.STYLE_BOLD;
	public static final int SIZE_MEDIUM = javax.microedition.lcdui.Font.SIZE_MEDIUM;

	javax.microedition.lcdui.Font font;

	Font(javax.microedition.lcdui.Font font) {
		this.font = font;
	}

	public static Font getDefaultFont() {
		return new Font(javax.microedition.lcdui.Font.getDefaultFont());
	}

	public static Font createSystemFont(int face, int style, int size) {
		return new Font(javax.microedition.lcdui.Font.getFont(face, style, size));
	}

	public int stringWidth(String s) {
		return font.stringWidth(s);
	}
}
