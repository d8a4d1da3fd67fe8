/*
 * Stand-in for LWUIT's Dialog: an lcdui Alert with the title and text until it is dismissed,
 * then the canvas again. It returns at once.
 */
package com.sun.lwuit;

import javax.microedition.lcdui.Alert;

public class Dialog {
	public static boolean show(String title, String text, String okText, String cancelText) {
		Alert alert = new Alert(title, text, null, null);
		alert.setTimeout(Alert.FOREVER);
		Display.instance.display.setCurrent(alert, Display.instance.canvas);
		return true;
	}
}
