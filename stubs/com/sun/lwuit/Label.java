/*
 * Stand-in for LWUIT's Label: its icon and one line of text in the style's colour.
 */
package com.sun.lwuit;

public class Label extends Component {
	String text = "";
	Image icon;
	int alignment;

	public Label() {
	}

	public Label(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}

	public void setIcon(Image icon) {
		this.icon = icon;
	}

	public void setAlignment(int alignment) {
		this.alignment = alignment;
	}

	boolean focusable() {
		return false;
	}

	/** What stands before the text: a check box's or a radio button's state. */
	String mark() {
		return "";
	}

	int paint(javax.microedition.lcdui.Graphics g, int x, int y, int w) {
		String s = mark() + text;
		int iconWidth = icon == null ? 0 : icon.image.getWidth() + 2;
		if (alignment == CENTER)
			x += (w - iconWidth - g.getFont().stringWidth(s)) / 2;
		if (icon != null)
			g.drawImage(icon.image, x, y, javax.microedition.lcdui.Graphics.TOP | javax.microedition.lcdui.Graphics.LEFT);
		g.setColor(getStyle().getFgColor());
		g.drawString(s, x + iconWidth, y, javax.microedition.lcdui.Graphics.TOP | javax.microedition.lcdui.Graphics.LEFT);
		return Math.max(g.getFont().getHeight(), icon == null ? 0 : icon.image.getHeight());
	}
}
