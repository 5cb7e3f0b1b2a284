/*
 * Tests the column layout of TS_Line, including stops, alignments, fill characters and error
 * cases, and the timing results of TPMCounter.
 */
package de.mn77.lib.textstyler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.mn77.base.data.struct.SimpleList;
import de.mn77.lib.tpm.TPMCounter;

import org.junit.jupiter.api.Test;

class TextStylerTest {

	/**
	 * Builds the list of column widths that TS_Line.get expects.
	 */
	private static SimpleList<Integer> widths(final Integer... widths) {
		final SimpleList<Integer> list = new SimpleList<>();
		list.addMore(widths);
		return list;
	}

	@Test
	void skippedStopsGoToTheFieldBefore() {
		final TS_Line line = new TS_Line(null).l("123").c("56").r("890").t(3).l("123");
		// The three fields before stop 3 all count toward column 0, for 3+2+3 = 8 characters;
		// columns 1 and 2 stay null.
		assertEquals("[8, null, null, 3]", line.gBedarf().toString());
		final String spaces = " ".repeat(26);
		// Columns 0 to 2 merge into 60 characters holding left, centered and right text
		// (3+26+2+26+3), and column 3 pads "123" to 60.
		assertEquals("123" + spaces + "56" + spaces + "890" + "123" + " ".repeat(57), line.get(TextStylerTest.widths(10, 20, 30, 60)));
	}

	@Test
	void rightToLeftWithFillChars() {
		final TS_Line line = new TS_Line(null).tc('.').rtl("Temp:+26", ':').tc('-');
		assertEquals("[4, 4]", line.gBedarf().toString());
		// rtl splits at the colon: "Temp" is right-aligned with dots in the first 10, and ":+26"
		// is left-aligned with dashes in the second.
		assertEquals("......Temp:+26------", line.get(TextStylerTest.widths(10, 10)));
	}

	@Test
	void errors() {
		final TS_Line line = new TS_Line(null).t(3);
		// A stop may not go back to a lower one.
		assertThrows(IllegalArgumentException.class, () -> line.t(2));
		assertThrows(IndexOutOfBoundsException.class, () -> line.t(4, 5));
		// "Temp" has no colon to split at.
		assertThrows(IllegalArgumentException.class, () -> line.rtl("Temp", ':'));
		assertThrows(NullPointerException.class, () -> line.l(null));
		line.gBedarf();
		// A single width is rejected for a line that uses stops up to 3.
		assertThrows(IllegalArgumentException.class, () -> line.get(TextStylerTest.widths(10)));
	}

	@Test
	void tpmCounter() throws InterruptedException {
		final TPMCounter counter = new TPMCounter(6, 3, 2, 1);
		// The first step returns -1, as does a step after a pause of more than a second.
		assertEquals(-1, counter.step());
		Integer tpm = null;
		for(int i = 0; i < 3; i++) {
			Thread.sleep(100);
			tpm = counter.step();
		}
		// Steps 100 ms apart give 60000 / 100 = 600 per minute; the lower bound allows for sleep
		// overshoot.
		assertTrue(tpm != null && tpm > 450 && tpm <= 600, "tpm " + tpm);
		Thread.sleep(1100);
		assertEquals(-1, counter.step());

		final TPMCounter strict = new TPMCounter(6, 3, 1000, 1);
		strict.step();
		for(final int pause : new int[]{50, 250, 50}) {
			Thread.sleep(pause);
			tpm = strict.step();
		}
		// With these settings, uneven pauses of 50, 250 and 50 ms make the last step return null.
		assertNull(tpm);
	}
}
