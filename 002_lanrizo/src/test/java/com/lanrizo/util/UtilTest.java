/*
 * Checks number parsing with its sign and length limits, and color names with their defaults. It
 * compares replace and number-to-text against the JDK, and checks a file copy over a longer file.
 * It also covers rising unique ids and which characters count as whitespace.
 */
package com.lanrizo.util;

import org.junit.Test;

import java.awt.Color;
import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

// The parse, pattern, replace, toString, copy, id and whitespace helpers
public class UtilTest {
	static void notANumber(String s) {
		// Each string must be refused by both parseInt and parseLong.
		try {
			Util.parseInt(s);
			fail("parseInt took " + s);
		} catch(NumberFormatException e) {
		}
		try {
			Util.parseLong(s);
			fail("parseLong took " + s);
		} catch(NumberFormatException e) {
		}
	}

	@Test
	public void parseIntAndLongTakeOneLeadingSignAndFewDigits() {
		assertEquals(-42, Util.parseInt("-42"));
		assertEquals(42, Util.parseInt("+42"));
		// Nine digits are the most parseInt takes and eighteen the most parseLong takes, so the 19
		// nines below fail.
		assertEquals(999999999, Util.parseInt("999999999"));
		assertEquals(-12345678901234567L, Util.parseLong("-12345678901234567"));
		assertEquals(999999999999999999L, Util.parseLong("999999999999999999"));
		notANumber("4-2");
		// Only one sign is allowed, and only in front.
		notANumber("+-4");
		notANumber("--4");
		notANumber("4+");
		notANumber("1x");
		// A trailing space is not trimmed.
		notANumber("1 ");
		notANumber("9999999999999999999");
		try {
			Util.parseInt("+999999999");
			fail("a sign counts toward the nine characters");
		} catch(NumberFormatException e) {
		}
	}

	@Test
	public void parseColorForms() {
		// #rrggbb reads as three hex pairs: 0x12, 0x34, 0x56.
		assertEquals(new Color(0x12, 0x34, 0x56), Util.parseColor("#123456"));
		assertEquals(Color.darkGray, Util.parseColor("darkGray"));
		// dark, light or bright before a name gives darker() or brighter() of that Color constant.
		assertEquals(Color.red.darker(), Util.parseColor("darkred"));
		assertEquals(Color.yellow.brighter(), Util.parseColor("Lightyellow"));
		assertEquals(Color.pink.brighter(), Util.parseColor("brightpink"));
		String[] bad = {"DarkRed", "purple", "#zz"};
		for(int i = 0; i < bad.length; i++) {
			try {
				Util.parseColor(bad[i]);
				fail("parseColor took " + bad[i]);
			} catch(IllegalArgumentException e) {
			}
			// The two-argument form returns the default where the one-argument form throws, and it
			// does the same for an empty or null name.
			assertEquals(Color.cyan, Util.parseColor(bad[i], Color.cyan));
		}
		assertEquals(Color.blue, Util.parseColor("blue", Color.cyan));
		assertEquals(Color.cyan, Util.parseColor("", Color.cyan));
		assertEquals(Color.cyan, Util.parseColor(null, Color.cyan));
		assertEquals(Color.gray, Util.parseNamedColor("gray"));
		// Names match case: gray is found, while Gray gives the default, here null.
		assertEquals(null, Util.parseNamedColor("Gray", null));
	}

	@Test
	public void replaceAndToString() {
		assertEquals("moonflower", Util.replace("sunflower", "sun", "moon"));
		assertEquals("b-b-b", Util.replace("a-a-a", "a", "b"));
		// Every match is replaced, so a-a with an empty replacement leaves -.
		assertEquals("-", Util.replace("a-a", "a", ""));
		assertEquals("none", Util.replace("none", "x", "y"));
		// An empty search text leaves the input unchanged.
		assertEquals("none", Util.replace("none", "", "y"));
		// Includes both int extremes; -2147483648 has no positive int, and it must still print as
		// Integer.toString does.
		int[] ints = {0, 7, -7, -305, 2147483647, -2147483648};
		for(int i = 0; i < ints.length; i++)
			assertEquals(Integer.toString(ints[i]), Util.toString(ints[i]));
		long[] longs = {0, -305, 9223372036854775807L, -9223372036854775808L};
		for(int i = 0; i < longs.length; i++)
			assertEquals(Long.toString(longs[i]), Util.toString(longs[i]));
		assertEquals("3.14", Util.doubleToString(3.14159, 2));
		// Digits past the requested count are cut, not rounded: 3.9 with none gives 3.
		assertEquals("3", Util.doubleToString(3.9, 0));
		assertEquals("3.0625", Util.doubleToString(3.0625, 4));
		assertEquals("-2.5", Util.doubleToString(-2.5, 1));
	}

	@Test
	public void copyIdsAndWhitespace() throws Exception {
		byte[] data = new byte[250000];
		new Random(3).nextBytes(data);
		File from = File.createTempFile("from", ".bin"), to = File.createTempFile("copy", ".bin");
		Files.write(from.toPath(), data);
		// The target starts longer, at 300000 zero bytes, so the copy must also cut it down to the
		// 250000 copied.
		Files.write(to.toPath(), new byte[300000]);
		Util.copyFile(from, to);
		assertArrayEquals(data, Files.readAllBytes(to.toPath()));

		long last = Util.getUniqueID();
		// Even in a tight loop of 1000 calls, each id must be above the one before.
		for(int i = 0; i < 1000; i++) {
			long id = Util.getUniqueID();
			assertTrue(id > last);
			last = id;
		}

		assertTrue(Util.containsWhiteSpace("a\tb"));
		assertTrue(Util.containsWhiteSpace("\r"));
		// Tab and carriage return count as whitespace, form feed does not, and the empty string
		// has none.
		assertFalse(Util.containsWhiteSpace("a\fb"));
		assertFalse(Util.containsWhiteSpace(""));
	}
}
