/*
 * Checks the Learn Words screens: each opening of a word counts as a reading, and marking it
 * learnt and bookmarking it are kept over a restart. Paging and reading stop at the list's ends
 * and at the 30th word.
 */
package com.m.mobisys.display;

import static com.sun.lwuit.Phone.*;
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class LearnWordsTest {
	/**
	 * The ten rows of the first page at the default list count of 10.
	 */
	static final String FIRST_PAGE = "aardvark\nabase\nabate\nabdicate\naberrant\nabeyance\nabhor\nabject\nabjure\nabrade\n";

	/** From the definition, down past synonym, antonym and example to the check box. */
	static void markAsLearnt() {
		for (int i = 0; i < 4; i++)
			key(Canvas.DOWN);
		key(Canvas.FIRE);
	}

	@Test
	public void readsMarksAndBookmarksWords() throws Exception {
		start();
		choose(0);
		assertEquals(FIRST_PAGE, screen());
		key(Canvas.FIRE);
		assertEquals("aardvark (Reading 1st time)", title());
		assertEquals("noun\nDefinition:\nan African burrowing mammal that eats ants\nSynonym:\nanteater\nAntonym:\nnone\n"
				+ "Example:\nThe aardvark dug into the termite mound.\n[ ] Mark as Learnt\n", screen());
		key(Canvas.RIGHT);
		assertEquals("abase (Reading 1st time)", title());
		// Coming back to aardvark counts as a new reading, so its count goes from 1st to 2nd.
		key(Canvas.LEFT);
		assertEquals("aardvark (Reading 2nd time)", title());
		markAsLearnt();
		command("Back");
		key(Canvas.FIRE);
		assertEquals("aardvark (Reading 3rd time)", title());
		assertTrue(screen().endsWith("[x] Mark as Learnt\n"));
		command("Bookmark Word");
		assertEquals("Bookmark Added: Bookmark Added Successfully.", alert());
		// A second bookmark of the same word is refused with an alert.
		keyChar('0');
		assertEquals("Already Bookmarked: Word is bookmarked already.", alert());
		command("Main Menu");
		choose(10);
		// After a restart the learnt aardvark is no longer listed, so the page starts at abase.
		restart();
		choose(0);
		assertTrue(screen().startsWith("abase\n"));
		key(Canvas.FIRE);
		key(Canvas.LEFT);
		assertEquals("First Word: You are at first word in the list", alert());
	}

	@Test
	public void pagesEndAndTheTrialStopsAtRecord30() throws Exception {
		start();
		choose(0);
		command("Previous");
		assertEquals("First Word: You are at first word in the list", alert());
		choose(9);
		assertEquals("abrade (Reading 1st time)", title());
		key(Canvas.RIGHT);
		assertEquals("Last Word: You are at last word in the list", alert());
		command("Back");
		command("Next");
		command("Next");
		assertTrue(screen().startsWith("acquiesce\n"));
		command("Previous");
		assertTrue(screen().startsWith("abridge\n"));
		command("Next");
		choose(9);
		assertEquals("adumbrate (Reading 1st time)", title());
		// Three pages of ten end at adumbrate, the 30th word. Moving past it, or paging to a
		// fourth page, gives the Not Registered alert.
		key(Canvas.RIGHT);
		assertEquals("Not Registered: To Register the application for this mobile please visit www.vendor.example", alert());
		command("Back");
		command("Next");
		assertEquals("Not Registered: To Register the application for this mobile please visit www.vendor.example", alert());
	}
}
