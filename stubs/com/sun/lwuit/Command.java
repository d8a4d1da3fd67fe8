/*
 * Stand-in for LWUIT's Command: shown on the canvas as an lcdui Command of the same name.
 */
package com.sun.lwuit;

public class Command {
	String name;
	javax.microedition.lcdui.Command lcd;

	public Command(String name) {
		this.name = name;
		lcd = new javax.microedition.lcdui.Command(name, javax.microedition.lcdui.Command.SCREEN, 1);
	}

	public String getCommandName() {
		return name;
	}
}
