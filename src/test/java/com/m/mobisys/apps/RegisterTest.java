/*
 * Checks registration through the screens: the unique code shown is the Bluetooth address, and an
 * empty key or the code itself is refused and leaves the copy unregistered. It also checks that
 * splitToLines breaks text only where the next word would overflow.
 */
package com.m.mobisys.apps;

import static com.sun.lwuit.Phone.*;
import static org.junit.Assert.*;

import com.m.mobisys.display.HelperDisplay;

import org.junit.Test;

public class RegisterTest {
	@Test
	public void showsTheUniqueCodeAndRefusesWrongKeys() throws Exception {
		start();
		choose(7);
		assertEquals("Unique Code", title());
		assertEquals("0B1000000000", HelperApp.getBTAddress());
		assertTrue(screen().contains("\n0B1000000000\n"));
		command("Ok");
		choose(8);
		command("Ok");
		assertEquals("Invalid Key: The key entered is invalid!!", alert());
		// The code itself is not a key, since matchKey expects the hexadecimal checksum computed
		// from it.
		type("0B1000000000");
		command("Ok");
		assertEquals("Invalid Key: The key entered is invalid!!", alert());
		command("Back");
		assertEquals(11, screen().split("\n").length);
		assertFalse(CommonData.verified);
		assertFalse(HelperApp.matchKey("", HelperApp.getBTAddress()));
	}

	@Test
	public void splitsTextAtSpacesToTheWidth() throws Exception {
		start();
		String text = "Hey, I found Vocabol extremely useful for GRE preparation.";
		String[] lines = HelperApp.splitToLines(text, 80, HelperDisplay.normalFont);
		StringBuffer joined = new StringBuffer(lines[0]);
		// Appending a space below lets a one-word line be cut too: "useful" becomes "useful " and
		// indexOf gives 6.
		for (int i = 1; i < lines.length; i++) {
			// the line's first word did not fit on the line before
			String first = (lines[i] + " ").substring(0, (lines[i] + " ").indexOf(' '));
			assertTrue(HelperDisplay.normalFont.stringWidth(lines[i - 1] + " " + first) > 80);
			joined.append(' ').append(lines[i]);
		}
		for (int i = 0; i < lines.length; i++)
			assertTrue(lines[i], HelperDisplay.normalFont.stringWidth(lines[i]) <= 80);
		assertTrue(lines.length > 2);
		// Joining with single spaces must rebuild the text, so no word was lost or split.
		assertEquals(text, joined.toString());
	}
}
