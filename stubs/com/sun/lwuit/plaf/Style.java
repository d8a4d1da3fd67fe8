/*
 * Stand-in for LWUIT's Style: holds the colours, border and background a component is painted with.
 */
package com.sun.lwuit.plaf;

import com.sun.lwuit.Image;
import com.sun.lwuit.Painter;

/**
 * Setters only store the value here; LWUIT's Style also notifies its style listeners.
 */
public class Style {
	int fgColor;
	int bgColor = 0xffffff;
	int bgTransparency = 255;
	byte backgroundAlignment;
	Border border;
	Painter bgPainter;
	Image bgImage;

	public int getFgColor() {
		return fgColor;
	}

	public void setFgColor(int color) {
		fgColor = color;
	}

	public void setBgColor(int color) {
		bgColor = color;
	}

	public void setBgTransparency(int transparency) {
		bgTransparency = transparency;
	}

	public void setBackgroundAlignment(byte alignment) {
		backgroundAlignment = alignment;
	}

	public void setBorder(Border border) {
		this.border = border;
	}

	public Painter getBgPainter() {
		return bgPainter;
	}

	public void setBgPainter(Painter painter) {
		bgPainter = painter;
	}

	public Image getBgImage() {
		return bgImage;
	}

	public void setBgImage(Image image) {
		bgImage = image;
	}
}
