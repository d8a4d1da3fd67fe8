/*
 * Stand-in for LWUIT's Rectangle.
 */
package com.sun.lwuit.geom;

/**
 * Lacks LWUIT's setters and intersection tests.
 */
public class Rectangle {
	int x;
	int y;
	Dimension size;

	public Rectangle(int x, int y, Dimension size) {
		this.x = x;
		this.y = y;
		this.size = size;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public Dimension getSize() {
		return size;
	}
}
