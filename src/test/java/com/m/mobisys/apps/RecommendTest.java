/*
 * Drives the app in the emulator to check recommending and calling: the message screen must open
 * prefilled, Send must print one line with the sms address and the typed text, and Call must pass
 * a tel: address to the device.
 */
package com.m.mobisys.apps;

import static com.sun.lwuit.Phone.*;
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;

public class RecommendTest {
	@Test
	public void sendsTheMessageAndCallsTheHelpline() throws Exception {
		start();
		choose(5);
		assertTrue(screen().startsWith("Enter Number:\n\nHey, I found Vocabol"));
		type("5551234");
		key(Canvas.DOWN);
		type("Try Vocabol");
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Output is captured because the send is checked only by what it prints; the finally
		// restores the real stream even if Send throws.
		System.setOut(new PrintStream(printed, true));
		try {
			command("Send");
			for (int i = 0; i < 100 && printed.size() == 0; i++)
				Thread.sleep(20);
		} finally {
			System.setOut(out);
		}
		assertEquals("SMS to sms://5551234: Try Vocabol\n", printed.toString());
		command("Back");
		choose(6);
		final Vector messages = new Vector();
		Message.addListener(new MessageListener() {
			public void showMessage(int level, String title, String text, Throwable throwable) {
				messages.addElement(text);
			}
		});
		command("Call");
		for (int i = 0; i < 100 && messages.isEmpty(); i++)
			Thread.sleep(20);
		assertEquals("MIDlet requests that the device handle the following URL: tel:+15550100000", messages.elementAt(0));
		command("Back");
		assertEquals("Vocabol", title());
	}
}
