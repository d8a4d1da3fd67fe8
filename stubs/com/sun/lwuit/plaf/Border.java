/*
 * Stand-in for LWUIT's Border: holds a round border's arcs.
 */
package com.sun.lwuit.plaf;

public class Border {
	int arcWidth;
	int arcHeight;

	public static Border createRoundBorder(int arcWidth, int arcHeight) {
		Border b = new Border();
		b.arcWidth = arcWidth;
		b.arcHeight = arcHeight;
		return b;
	}
}
