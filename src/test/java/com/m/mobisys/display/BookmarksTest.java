/*
 * Checks the bookmark list from empty to two words, reading through it, removing and re-adding a
 * word, and that bookmarks outlive an exit and a restart.
 */
package com.m.mobisys.display;

import static com.sun.lwuit.Phone.*;
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class BookmarksTest {
	@Test
	public void listsOpensAndRemovesBookmarks() throws Exception {
		start();
		choose(3);
		assertEquals("No Bookmarks: No words are bookmarked", alert());
		choose(0);
		key(Canvas.FIRE);
		// The 0 key bookmarks the word being read, here aardvark, and alert() dismisses the
		// confirmation.
		keyChar('0');
		alert();
		key(Canvas.RIGHT);
		command("Bookmark Word");
		alert();
		command("Main Menu");
		choose(3);
		assertEquals("aardvark\nabase\n", screen());
		assertSame(HelperDisplay.bookmarkImage, icon(1));
		key(Canvas.FIRE);
		// aardvark was opened once before, so this is its 2nd reading.
		assertEquals("aardvark (Reading 2nd time)", title());
		key(Canvas.RIGHT);
		assertEquals("abase (Reading 2nd time)", title());
		key(Canvas.RIGHT);
		assertEquals("Last Word: You are at last word in the list", alert());
		LearnWordsTest.markAsLearnt();
		command("Back");
		command("Remove Bookmark");
		assertEquals("aardvark\n", screen());
		command("Back");
		choose(0);
		choose(1);
		assertEquals("abase (Reading 4th time)", title());
		assertTrue(screen().endsWith("[x] Mark as Learnt\n"));
		command("Bookmark Word");
		assertEquals("Bookmark Added: Bookmark Added Successfully.", alert());
		command("Main Menu");
		choose(10);
		restart();
		choose(3);
		assertEquals("aardvark\nabase\n", screen());
		// Removing both bookmarks empties the list, and the app goes back to the main menu, titled
		// Vocabol.
		command("Remove Bookmark");
		command("Remove Bookmark");
		assertEquals("Vocabol", title());
	}
}
