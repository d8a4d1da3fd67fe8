/*
 * Stand-in for LWUIT's Display, which no registry serves: one lcdui Canvas of the MIDlet paints
 * the current Form and hands it the keys and commands.
 */
package com.sun.lwuit;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.midlet.MIDlet;

public class Display {
	public static final int GAME_UP = Canvas.UP;
	public static final int GAME_DOWN = Canvas.DOWN;
	public static final int GAME_LEFT = Canvas.LEFT;
	public static final int GAME_RIGHT = Canvas.RIGHT;
	public static final int GAME_FIRE = Canvas.FIRE;

	static Display instance;
	javax.microedition.lcdui.Display display;
	public final Screen canvas = new Screen();
	Form current;
	TextArea editing;

	public static void init(Object midlet) {
		instance = new Display();
		instance.display = javax.microedition.lcdui.Display.getDisplay((MIDlet) midlet);
		instance.display.setCurrent(instance.canvas);
	}

	public static Display getInstance() {
		return instance;
	}

	public int getGameAction(int keyCode) {
		return canvas.getGameAction(keyCode);
	}

	/** The canvas: paints the current form, passes it the keys and the chosen commands. */
	public class Screen extends Canvas implements CommandListener {
		Vector shown = new Vector();

		Screen() {
			setCommandListener(this);
		}

		/** Puts the current form's commands on the canvas in place of the ones shown before. */
		void showCommands() {
			for (int i = 0; i < shown.size(); i++)
				removeCommand((javax.microedition.lcdui.Command) shown.elementAt(i));
			shown.removeAllElements();
			for (int i = 0; i < current.commands.size(); i++) {
				shown.addElement(((Command) current.commands.elementAt(i)).lcd);
				addCommand(((Command) current.commands.elementAt(i)).lcd);
			}
			repaint();
		}

		protected void paint(javax.microedition.lcdui.Graphics g) {
			if (current != null)
				current.paint(g, getWidth(), getHeight());
		}

		public void keyPressed(int keyCode) {
			if (current != null)
				current.keyPressed(keyCode, getGameAction(keyCode));
			repaint();
		}

		/** A command of the canvas goes to the current form; the text box's OK writes its text back. */
		public void commandAction(javax.microedition.lcdui.Command c, Displayable d) {
			if (d instanceof TextBox) {
				editing.setText(((TextBox) d).getString());
				display.setCurrent(this);
			} else if (current != null) {
				current.commandAction(c);
			}
			repaint();
		}
	}
}
