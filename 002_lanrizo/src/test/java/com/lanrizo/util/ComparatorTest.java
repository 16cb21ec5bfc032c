/*
 * Checks each Comparator kind against a pair in known order in every mode, and the exceptions for
 * bad modes and mixed types. It also covers case folding, number-aware order and LIKE wildcards.
 * Last, it checks that a SortedVector keeps comparator order through adds, searches, removals,
 * clone and resize.
 */
package com.lanrizo.util;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

// The comparators by mode, and the SortedVector kept in their order
public class ComparatorTest {
	static final int[] ORDER_MODES = {Comparator.LESS, Comparator.MORE, Comparator.LESSOREQUAL, Comparator.MOREOREQUAL};

	// compares(a, b, mode) for a below b must give LESS, LESSOREQUAL and NOTEQUAL true, the rest false
	static void ordered(Comparator c, Object low, Object high) {
		// Only the sign of compareTo is checked, not its size.
		assertTrue(c.compareTo(low, high) < 0);
		assertTrue(c.compareTo(high, low) > 0);
		assertEquals(0, c.compareTo(low, low));
		assertTrue(c.compares(low, high, Comparator.LESS));
		assertFalse(c.compares(low, high, Comparator.MORE));
		assertTrue(c.compares(low, high, Comparator.LESSOREQUAL));
		assertTrue(c.compares(low, low, Comparator.LESSOREQUAL));
		assertFalse(c.compares(low, high, Comparator.MOREOREQUAL));
		assertTrue(c.compares(low, low, Comparator.MOREOREQUAL));
		assertTrue(c.compares(low, high, Comparator.NOTEQUAL));
		assertTrue(c.compares(low, low, Comparator.EQUAL));
		assertFalse(c.compares(low, high, Comparator.EQUAL));
	}

	static void refuses(Comparator c, Object a, Object b, int mode, Class exception) {
		// fail throws an AssertionError, which is not a RuntimeException, so a missing exception
		// escapes the catch. Any other RuntimeException, a subclass of the expected one included,
		// fails on its class.
		try {
			c.compares(a, b, mode);
			fail("no " + exception.getName());
		} catch(RuntimeException e) {
			assertEquals(exception, e.getClass());
		}
	}

	@Test
	public void everyComparatorOrdersByMode() {
		ordered(new Comparator.IntegerComparator(), new Integer(-3), new Integer(2));
		ordered(new Comparator.LongComparator(), new Long(-3), new Long(2));
		ordered(new Comparator.FloatComparator(), new Float(-0.5f), new Float(0.25f));
		ordered(new Comparator.DoubleComparator(), new Double(-0.5), new Double(0.25));
		ordered(new Comparator.StringComparator(), "apple", "banana");
		// ObjectComparator must order a StringBuffer against a String.
		ordered(new Comparator.ObjectComparator(), new StringBuffer("apple"), "banana");
		// Numbers in text compare by value, so 2 comes before 10 even though the character '1'
		// sorts before '2'.
		ordered(new Comparator.SubNumericalObjectComparator(), "item 2", "item 10");
	}

	@Test
	public void unknownModesAndTypesAreRefused() {
		// LIKE is refused for integers.
		refuses(new Comparator.IntegerComparator(), new Integer(1), new Integer(1), Comparator.LIKE,
			Comparator.IllegalCompareModeException.class);
		refuses(new Comparator.StringComparator(), "a", "b", 99, Comparator.IllegalCompareModeException.class);
		refuses(new Comparator.ObjectComparator(), "a", "b", -1, Comparator.IllegalCompareModeException.class);
		refuses(new Comparator.SubNumericalObjectComparator(), "a", "b", 7,
			Comparator.IllegalCompareModeException.class);
		// Ordering modes throw for mixed types, while EQUAL just gives false, as the assertion
		// below shows.
		refuses(new Comparator.IntegerComparator(), new Integer(1), new Long(1), Comparator.LESS,
			Comparator.NotCompareableException.class);
		refuses(new Comparator.StringComparator(), "a", new Integer(1), Comparator.MORE,
			Comparator.NotCompareableException.class);
		// equality never throws for mixed types
		assertFalse(new Comparator.IntegerComparator().compares(new Integer(1), new Long(1), Comparator.EQUAL));
	}

	@Test
	public void caseFoldingAndSubNumericalOrder() {
		// Case counts by default: 'B' (66) sorts before 'a' (97).
		assertTrue(new Comparator.StringComparator().compareTo("B", "a") < 0);
		assertEquals(0, new Comparator.StringComparator(false).compareTo("B", "b"));
		// With case folded, NOTEQUAL follows the folded order: A and b differ, A and a do not.
		assertTrue(new Comparator.StringComparator(false).compares("A", "b", Comparator.NOTEQUAL));
		assertFalse(new Comparator.StringComparator(false).compares("A", "a", Comparator.NOTEQUAL));
		assertEquals(0, new Comparator.ObjectComparator(false).compareTo("Rose", "rOSE"));

		Comparator sub = new Comparator.SubNumericalObjectComparator(false);
		assertTrue(sub.compareTo("page 9", "Page 10") < 0);
		assertTrue("a digit sorts before a letter", sub.compareTo("5b", "x") < 0);
		assertTrue(sub.compareTo("a1", "a1b") < 0);
		// Both numbers exceed a long's 9223372036854775807, yet they still compare by value, 20
		// digits before 21.
		assertTrue("numbers past a long", sub.compareTo("n 99999999999999999999", "n 100000000000000000000") < 0);
		assertTrue(new Comparator.StringComparator(false).compares("A", "a", Comparator.EQUAL));
		// Leading zeros count for nothing, so 07 equals 7.
		assertEquals(0, sub.compareTo("a07", "A7"));
		// Plain ObjectComparator compares by character, so '9' after '1' puts page 9 after page
		// 10.
		assertTrue(new Comparator.ObjectComparator().compareTo("page 9", "page 10") > 0);
	}

	@Test
	public void likeMatchesWildcards() {
		Comparator strings = new Comparator.StringComparator();
		// The pattern is the first argument of compares and the text the second; ? stands for one
		// character, * for any run including an empty one. In "*aab" against "aaab" the star must
		// take exactly one a.
		String[][] matches = {{"dav", "d?v"}, {"dv", "d*v"}, {"david", "d*"}, {"aba", "*a"},
			{"abcbc", "a*c"}, {"abab", "*ab"}, {"aXbYc", "a*b*c"}, {"abc", "*"}, {"aaab", "*aab"}};
		for(int i = 0; i < matches.length; i++)
			assertTrue(matches[i][1] + " " + matches[i][0],
				strings.compares(matches[i][1], matches[i][0], Comparator.LIKE));
		// ? never matches nothing, as "dv" shows, and a pattern must cover the text exactly, as
		// "abcd" and "ab" show.
		String[][] misses = {{"david", "d?v"}, {"dv", "d?v"}, {"abc", "*a"}, {"abcd", "a*c"}, {"ab", "abc"}};
		for(int i = 0; i < misses.length; i++)
			assertFalse(misses[i][1] + " " + misses[i][0],
				strings.compares(misses[i][1], misses[i][0], Comparator.LIKE));
		assertFalse(strings.compares("D*", "david", Comparator.LIKE));
		// Case folding applies to LIKE too.
		assertTrue(new Comparator.StringComparator(false).compares("D*", "david", Comparator.LIKE));
		assertTrue(new Comparator.ObjectComparator(false).compares("R?SE", new StringBuffer("rose"), Comparator.LIKE));
		assertTrue(new Comparator.SubNumericalObjectComparator().compares("p*9", "page 9", Comparator.LIKE));
	}

	@Test
	public void sortedVectorKeepsOrderWithEqualElements() {
		SortedVector v = new SortedVector(new Comparator.StringComparator(false), new Object[] {"c", "a", "e"});
		String b1 = new String("b"), b2 = new String("B"), b3 = new String("b");
		// The array is sorted on construction to a, c, e, and addElement returns the index where
		// the element lands, so b goes in at 1.
		assertEquals(1, v.addElement(b1));
		// an equal element goes before the ones already there
		assertEquals(1, v.addElement(b2));
		// After B the order is a, B, b, c, e, so f lands at 5 and the empty string at 0.
		assertEquals(5, v.addElement("f"));
		assertEquals(0, v.addElement(""));
		assertEquals(Arrays.asList("", "a", "B", "b", "c", "e", "f"), v.getAsVector());
		assertTrue(v.hasDoubleElements());
		// indexOf finds the first element equal under folding, here B at 2; lastIndexOf finds the
		// last one, b at 3.
		assertEquals(2, v.indexOf("b"));
		assertEquals(3, v.lastIndexOf("b"));
		assertEquals(-1, v.indexOf("d"));
		// nearestIndexOf gives the first element not below the key: d falls before e at 5, while
		// g, past f, gives -1.
		assertEquals(5, v.nearestIndexOf("d"));
		// Gives 3, the last index of the equal run B, b.
		assertEquals(3, v.lastNearestIndexOf("B"));
		assertEquals(-1, v.nearestIndexOf("g"));
		assertFalse(v.contains("d"));

		// removal takes that very element, not an equal one
		v.removeElement(b3);
		// b3 equals b but is a different object, so nothing is removed and the size stays 7.
		assertEquals(7, v.size());
		v.removeElement(b1);
		assertEquals(Arrays.asList("", "a", "B", "c", "e", "f"), v.getAsVector());
		assertTrue(v.elementAt(2) == b2);
		v.removeElementAt(0);
		assertEquals("a", v.firstElement());
		// Now a, B, c, e, f remain, no two of them equal.
		assertFalse(v.hasDoubleElements());

		SortedVector copy = (SortedVector)v.clone();
		copy.addElement("z");
		// Adding z to the clone leaves v at 5 elements, so the two do not share storage.
		assertEquals(5, v.size());
		// Every m name sorts after f, so f stays at index 4 through all 1200 adds.
		for(int i = 0; i < 1200; i++)
			v.addElement("m" + i);
		assertEquals(1205, v.size());
		assertEquals("f", v.elementAt(4));
		assertEquals("z", copy.lastElement());

		// setSize(2) keeps the first two elements in order, a and B.
		v.setSize(2);
		assertEquals(2, v.size());
		assertEquals("B", v.lastElement());
	}
}
