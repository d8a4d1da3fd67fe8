/*
 * Drives the app from a fresh start. It checks the main menu rows, opens About (row 9) and
 * returns, then pauses and resumes the MIDlet on a word list, and exits through row 10.
 */
package com.m.mobisys.apps;

import static com.sun.lwuit.Phone.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class StartTest {
	@Test
	public void startsOnTheMenuShowsAboutAndExits() throws Exception {
		start();
		assertEquals("Learn Words\nSolve Questions\nSearch Word\nShow Bookmarks\nSettings\nRecommend your Firend\n"
				+ "Call Helpline\nGet Unique Code\nRegister\nAbout\nExit\n", screen());
		choose(9);
		assertEquals("About Vocabol", title());
		assertEquals("Vocabol v2.1\n\nwww.vendor.example\ninfo@vendor.example\n+15550100000\n", screen());
		command("Ok");
		assertEquals("Vocabol", title());
		choose(0);
		String list = title();
		// Resuming must bring back the screen that was shown before the pause, compared by its
		// title.
		MIDletBridge.getMIDletAccess().pauseApp();
		MIDletBridge.getMIDletAccess().startApp();
		Thread.sleep(3500);
		assertEquals(list, title());
		command("Back");
		choose(10);
		assertNotSame(Vocabol.midlet, MIDletBridge.getCurrentMIDlet());
	}
}
