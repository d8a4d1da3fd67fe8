/*
 * Checks Solve Questions: answers chosen in the Antonym category are kept while paging, show as
 * correct, wrong or unanswered icons, are kept over a restart and are cleared by Mark Unsolved.
 */
package com.m.mobisys.display;

import static com.sun.lwuit.Phone.*;
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class QuestionsTest {
	@Test
	public void answersAreKeptMarkedAndCleared() throws Exception {
		start();
		choose(1);
		assertEquals("Antonym\nAnalogy\nSentence Completion\n", screen());
		key(Canvas.FIRE);
		assertEquals("ABATE\nADROIT\nACRIMONY\nAFFABLE\n", screen());
		key(Canvas.FIRE);
		assertEquals("ABATE\n( ) intensify\n( ) lessen\n( ) subside\n( ) decline\n", screen());
		// DOWN moves the focus from the question to its first option and FIRE picks intensify.
		// RIGHT then opens ADROIT, where two DOWNs reach skilful.
		key(Canvas.DOWN);
		key(Canvas.FIRE);
		key(Canvas.RIGHT);
		key(Canvas.DOWN);
		key(Canvas.DOWN);
		key(Canvas.FIRE);
		command("Previous");
		assertEquals("ABATE\n(o) intensify\n( ) lessen\n( ) subside\n( ) decline\n", screen());
		// Options count from 1, so intensify, the first one, is option 1.
		keyChar('0');
		assertEquals("Answer: The correct answer is option 1", alert());
		command("Next");
		assertEquals("ADROIT\n( ) deft\n(o) skilful\n( ) inept\n( ) clever\n", screen());
		command("Back");
		// The icons follow the answers: ABATE right, ADROIT wrong, the third untouched.
		assertSame(HelperDisplay.correctAnswer, icon(0));
		assertSame(HelperDisplay.incorrectAnswer, icon(1));
		assertSame(HelperDisplay.noAnswer, icon(2));
		command("Back");
		choose(1);
		key(Canvas.FIRE);
		command("Show Answer");
		assertEquals("Answer: A bird lives in a nest as a bee lives in a hive.", alert());
		command("Main Menu");
		choose(10);
		restart();
		choose(1);
		key(Canvas.FIRE);
		assertSame(HelperDisplay.correctAnswer, icon(0));
		assertSame(HelperDisplay.incorrectAnswer, icon(1));
		command("Mark Unsolved");
		assertSame(HelperDisplay.noAnswer, icon(0));
		assertSame(HelperDisplay.noAnswer, icon(1));
	}
}
