/*
 * Stand-in for LWUIT's Painter: paints a form's background.
 */
package com.sun.lwuit;

import com.sun.lwuit.geom.Rectangle;

public interface Painter {
	void paint(Graphics g, Rectangle rect);
}
