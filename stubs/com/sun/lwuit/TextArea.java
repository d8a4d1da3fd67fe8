/*
 * Stand-in for LWUIT's TextArea: its text wrapped to the width; FIRE opens an editable one in an
 * lcdui TextBox whose OK writes the text back.
 */
package com.sun.lwuit;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.TextBox;

public class TextArea extends Component {
	public static final int ANY = javax.microedition.lcdui.TextField.ANY;
	public static final int PHONENUMBER = javax.microedition.lcdui.TextField.PHONENUMBER;

	String text;
	int rows = 1;
	int constraint = ANY;
	boolean editable = true;

	public TextArea() {
		this("");
	}

	public TextArea(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setRows(int rows) {
		this.rows = rows;
	}

	public void setConstraint(int constraint) {
		this.constraint = constraint;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	public void setGrowByContent(boolean grow) {
	}

	/**
	 * Ignored in this stub, unlike LWUIT, which then paints no border; here paint draws one
	 * whenever the area is editable.
	 */
	public void setBorderPainted(boolean painted) {
	}

	public void keyPressed(int keyCode) {
		if (editable && fire(keyCode)) {
			TextBox box = new TextBox(null, text, Math.max(500, text.length()), constraint);
			box.addCommand(new Command("Ok", Command.OK, 1));
			box.setCommandListener(Display.instance.canvas);
			Display.instance.editing = this;
			Display.instance.display.setCurrent(box);
		}
	}

	int paint(javax.microedition.lcdui.Graphics g, int x, int y, int w) {
		javax.microedition.lcdui.Font f = g.getFont();
		g.setColor(getStyle().getFgColor());
		int lines = 0;
		for (int start = 0, end = 1; start < text.length(); end++) {
			if (end == text.length() || f.substringWidth(text, start, end - start + 1) > w) {
				g.drawString(text.substring(start, end), x, y + lines++ * f.getHeight(),
						javax.microedition.lcdui.Graphics.TOP | javax.microedition.lcdui.Graphics.LEFT);
				start = end;
			}
		}
		int h = Math.max(lines, editable ? rows : 1) * f.getHeight();
		if (editable)
			g.drawRect(x - 1, y - 1, w + 1, h + 1);
		return h;
	}
}
