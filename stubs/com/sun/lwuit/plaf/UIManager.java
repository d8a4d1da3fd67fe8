/*
 * Stand-in for LWUIT's UIManager: holds the theme properties.
 */
package com.sun.lwuit.plaf;

import java.util.Hashtable;

public class UIManager {
	static UIManager instance = new UIManager();
	Hashtable themeProps = new Hashtable();

	public static UIManager getInstance() {
		return instance;
	}

	public void setThemeProps(Hashtable props) {
		themeProps = props;
	}
}
