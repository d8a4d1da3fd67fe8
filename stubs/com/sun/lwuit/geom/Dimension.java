/*
 * Stand-in for LWUIT's Dimension.
 */
package com.sun.lwuit.geom;

/**
 * Unlike LWUIT's Dimension, has no setters.
 */
public class Dimension {
	int width;
	int height;

	public Dimension(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
