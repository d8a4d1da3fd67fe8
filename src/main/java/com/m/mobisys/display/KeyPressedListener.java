package com.m.mobisys.display;

/**
 * Hears the keys that a screen's components pass on.
 */
public interface KeyPressedListener {
	
	public void keyPressed(int keyCode);
}
