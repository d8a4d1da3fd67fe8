/*
 * Stand-in for LWUIT's Graphics: draws on the canvas's lcdui Graphics.
 */
package com.sun.lwuit;

/**
 * Each drawing call goes straight to the wrapped lcdui Graphics.
 */
public class Graphics {
	javax.microedition.lcdui.Graphics g;

	Graphics(javax.microedition.lcdui.Graphics g) {
		this.g = g;
	}

	public void setColor(int rgb) {
		g.setColor(rgb);
	}

	public void fillRect(int x, int y, int w, int h) {
		g.fillRect(x, y, w, h);
	}

	public void fillRoundRect(int x, int y, int w, int h, int arcW, int arcH) {
		g.fillRoundRect(x, y, w, h, arcW, arcH);
	}

	public void drawRoundRect(int x, int y, int w, int h, int arcW, int arcH) {
		g.drawRoundRect(x, y, w, h, arcW, arcH);
	}
}
