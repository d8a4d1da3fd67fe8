package com.sun.lwuit;

import java.io.File;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.TextBox;

import org.microemu.app.Headless;

/** Starts the MIDlet in MicroEmulator and uses it through the canvas's keys and commands. */
public class Phone {
	/** Starts the MIDlet as on a new phone: the record stores are emptied first. */
	public static void start() throws InterruptedException {
		delete(new File(System.getProperty("user.home"), ".microemulator"));
		restart();
	}

	/** Starts the MIDlet again, on the record stores it left. */
	public static void restart() throws InterruptedException {
		Display.instance = null;
		Headless.main(new String[] {"--rms", "file", "--appclassloader", "system", "com.m.mobisys.apps.Vocabol"});
		for (int i = 0; i < 100 && !"Vocabol".equals(form().title); i++)
			Thread.sleep(100);
	}

	static void delete(File f) {
		File[] files = f.listFiles();
		for (int i = 0; files != null && i < files.length; i++)
			delete(files[i]);
		f.delete();
	}

	static Form form() {
		return Display.instance == null ? new Form() : Display.instance.current;
	}

	public static String title() {
		return form().title;
	}

	public static void key(int gameAction) {
		Display.instance.canvas.keyPressed(Display.instance.canvas.getKeyCode(gameAction));
	}

	public static void keyChar(char c) {
		Display.instance.canvas.keyPressed(c);
	}

	/** Moves up to the list's first row, then down to that row, and chooses it. */
	public static void choose(int row) {
		for (int i = 0; i < 50; i++)
			key(Canvas.UP);
		for (int i = 0; i < row; i++)
			key(Canvas.DOWN);
		key(Canvas.FIRE);
	}

	public static void command(String name) {
		for (int i = 0; i < form().commands.size(); i++) {
			Command c = (Command) form().commands.elementAt(i);
			if (c.name.equals(name)) {
				Display.instance.canvas.commandAction(c.lcd, Display.instance.canvas);
				return;
			}
		}
		throw new AssertionError("no command " + name + " on " + title());
	}

	/** lcdui shows a displayable through its event queue: waits until one of that class is current. */
	static Object shown(Class c) throws InterruptedException {
		for (int i = 0; i < 100 && !c.isInstance(Display.instance.display.getCurrent()); i++)
			Thread.sleep(20);
		return Display.instance.display.getCurrent();
	}

	/** Opens the focused text field, types the text and chooses OK. */
	public static void type(String text) throws InterruptedException {
		key(Canvas.FIRE);
		TextBox box = (TextBox) shown(TextBox.class);
		box.setString(text);
		Display.instance.canvas.commandAction(null, box);
		shown(Canvas.class);
	}

	/** The shown alert's title and text, then back to the canvas; null when none is shown. */
	public static String alert() throws InterruptedException {
		if (!(Display.instance.display.getCurrent() instanceof Alert))
			return null;
		Alert a = (Alert) Display.instance.display.getCurrent();
		Display.instance.display.setCurrent(Display.instance.canvas);
		shown(Canvas.class);
		return a.getTitle() + ": " + a.getString();
	}

	public static Image icon(int row) {
		return ((Label) ((List) form().contentPane.getComponentAt(0)).items.elementAt(row)).icon;
	}

	static String text(Object c) {
		return c instanceof Label ? ((Label) c).mark() + ((Label) c).text : ((TextArea) c).text;
	}

	/** The text of each component of the form, and of each row of a list, a line each. */
	public static String screen() {
		StringBuffer s = new StringBuffer();
		for (int i = 0; i < form().contentPane.getComponentCount(); i++) {
			Component c = form().contentPane.getComponentAt(i);
			for (int j = 0; c instanceof List && j < ((List) c).items.size(); j++)
				s.append(text(((List) c).items.elementAt(j))).append('\n');
			if (!(c instanceof List))
				s.append(text(c)).append('\n');
		}
		return s.toString();
	}
}
