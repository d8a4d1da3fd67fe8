/*
 * Checks Search Word: its alerts, and its three search types, each listing the words that start
 * with the text in any case, then reading a found word.
 */
package com.m.mobisys.display;

import static com.sun.lwuit.Phone.*;
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class SearchTest {
	/**
	 * Every listed word that starts with ab; aardvark starts with aa and is left out.
	 */
	static final String AB = "abase\nabate\nabdicate\naberrant\nabeyance\nabhor\nabject\nabjure\nabrade\nabridge\n"
			+ "abrogate\nabscond\nabstain\nabstruse\nabysmal\n";

	/** Up to the text field, then the text and the type: 0 all words, 1 history, 2 not learned. */
	static void search(String text, int type) throws InterruptedException {
		for (int i = 0; i < 4; i++)
			key(Canvas.UP);
		type(text);
		// The loop runs type + 1 times, so type 2 presses DOWN three times, from the field down to
		// the third type.
		for (int i = 0; i <= type; i++)
			key(Canvas.DOWN);
		key(Canvas.FIRE);
		command("Ok");
	}

	@Test
	public void findsWordsByTypeAndOpensThem() throws Exception {
		start();
		choose(0);
		// Reading abase and abate puts both in the history, and marking abase learnt drops it from
		// the not-learned results.
		choose(1);
		LearnWordsTest.markAsLearnt();
		key(Canvas.RIGHT);
		command("Main Menu");
		choose(2);
		command("Ok");
		assertEquals("Enter Word: Please enter word to be search.", alert());
		search("zeal", 0);
		assertEquals("Not Registered: To Register the application for this mobile please visit www.vendor.example", alert());
		search("aBx", 0);
		assertEquals("No such Word: Sorry cannot find the required word.", alert());
		search("AB", 0);
		assertEquals(AB, screen());
		command("Back");
		search("ab", 1);
		assertEquals("abase\nabate\n", screen());
		command("Back");
		search("ab", 2);
		assertEquals(AB.replaceFirst("abase\n", ""), screen());
		choose(1);
		assertEquals("abdicate (Reading 1st time)", title());
		key(Canvas.RIGHT);
		assertEquals("aberrant (Reading 1st time)", title());
		command("Bookmark Word");
		assertEquals("Bookmark Added: Bookmark Added Successfully.", alert());
	}
}
