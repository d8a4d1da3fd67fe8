/*
 * Stand-in for LWUIT's ActionEvent: its source, a Command or the List that fired.
 */
package com.sun.lwuit.events;

import com.sun.lwuit.Command;

public class ActionEvent {
	Object source;

	public ActionEvent(Object source) {
		this.source = source;
	}

	public Command getCommand() {
		return source instanceof Command ? (Command) source : null;
	}
}
