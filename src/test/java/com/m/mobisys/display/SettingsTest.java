/*
 * Checks that saved settings set the list length and the parts shown when reading, and that they
 * are read back after a restart.
 */
package com.m.mobisys.display;

import static com.sun.lwuit.Phone.*;
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class SettingsTest {
	@Test
	public void savedSettingsShapeTheWordsAndOutliveARestart() throws Exception {
		start();
		choose(4);
		assertEquals("List Count\n(o) 10\n( ) 20\n( ) 30\n( ) 50\nShow in Read Mode\n"
				+ "[x] Definition\n[x] Synonym\n[x] Antonym\n[x] Example\n[x] Show Read Count\n", screen());
		// The focus starts on the first radio button, 10, and DOWN moves it to 20. The labels are
		// skipped, so four more DOWNs reach Synonym and three after that reach Show Read Count.
		key(Canvas.DOWN);
		key(Canvas.FIRE);
		for (int i = 0; i < 4; i++)
			key(Canvas.DOWN);
		key(Canvas.FIRE);
		for (int i = 0; i < 3; i++)
			key(Canvas.DOWN);
		key(Canvas.FIRE);
		command("Save");
		assertEquals("Saved: Saved Successfully!!", alert());
		command("Back");
		choose(0);
		assertEquals(20, screen().split("\n").length);
		key(Canvas.FIRE);
		// With Show Read Count off, the title is the bare word.
		assertEquals("aardvark", title());
		assertEquals("noun\nDefinition:\nan African burrowing mammal that eats ants\nAntonym:\nnone\nExample:\n"
				+ "The aardvark dug into the termite mound.\n[ ] Mark as Learnt\n", screen());
		command("Main Menu");
		choose(10);
		restart();
		choose(4);
		assertEquals("List Count\n( ) 10\n(o) 20\n( ) 30\n( ) 50\nShow in Read Mode\n"
				+ "[x] Definition\n[ ] Synonym\n[x] Antonym\n[x] Example\n[ ] Show Read Count\n", screen());
		// From 10, four DOWNs reach Definition, and the next steps untick Antonym and Example,
		// leaving every box empty.
		for (int i = 0; i < 4; i++)
			key(Canvas.DOWN);
		key(Canvas.FIRE);
		key(Canvas.DOWN);
		key(Canvas.DOWN);
		key(Canvas.FIRE);
		key(Canvas.DOWN);
		key(Canvas.FIRE);
		assertTrue(screen().endsWith("[ ] Definition\n[ ] Synonym\n[ ] Antonym\n[ ] Example\n[ ] Show Read Count\n"));
		command("Save");
		command("Back");
		choose(0);
		key(Canvas.FIRE);
		assertEquals("noun\n[ ] Mark as Learnt\n", screen());
	}
}
