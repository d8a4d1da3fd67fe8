/*
 * Stand-in for LWUIT's BoxLayout: holds the axis; forms lay their components out top to bottom.
 */
package com.sun.lwuit.layouts;

public class BoxLayout {
	public static final int Y_AXIS = 2;

	int axis;

	public BoxLayout(int axis) {
		this.axis = axis;
	}
}
