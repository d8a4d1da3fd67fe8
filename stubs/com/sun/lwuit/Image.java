/*
 * Stand-in for LWUIT's Image: an lcdui Image.
 */
package com.sun.lwuit;

import java.io.IOException;

public class Image {
	javax.microedition.lcdui.Image image;

	public static Image createImage(String path) throws IOException {
		Image i = new Image();
		i.image = javax.microedition.lcdui.Image.createImage(path);
		return i;
	}
}
