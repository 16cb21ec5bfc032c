package com.lanrizo.util;

import java.awt.Color;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Hashtable;

public class Util {
	
	protected static long lastUniqueID = -1l;
	protected static Object lastUniqueLock = new Object();
	protected static Hashtable namedColors;

	static {
		// Keys are case-sensitive and use the mixed-case forms "darkGray" and "lightGray".
		namedColors = new Hashtable();
		namedColors.put("black", Color.black);
		namedColors.put("blue", Color.blue);
		namedColors.put("cyan", Color.cyan);
		namedColors.put("darkGray", Color.darkGray);
		namedColors.put("gray", Color.gray);
		namedColors.put("green", Color.green);
		namedColors.put("lightGray", Color.lightGray);
		namedColors.put("magenta", Color.magenta);
		namedColors.put("orange", Color.orange);
		namedColors.put("pink", Color.pink);
		namedColors.put("red", Color.red);
		namedColors.put("white", Color.white);
		namedColors.put("yellow", Color.yellow);
	}
	
	public static boolean containsWhiteSpace(String s) {
		char[] cs = s.toCharArray();
		// operate on an array of character, for speed.
		for (int i = 0; i < cs.length; i++) {
			switch(cs[i]) {
			// Only these four characters count; form feed and other Unicode spaces do not.
			case ' ':  case '\t':  case '\n':  case '\r':
				// any of these characters found in the string means true.
				return true;
			}
		}
		// nothing was found in the loop, so there is no whitespace.
		return false;
	}
	
	public static void copyFile(File source, File target) throws IOException {
		RandomAccessFile in = new RandomAccessFile(source, "r");
		FileOutputStream out = null;
		try {
			// An existing target file is truncated and overwritten.
			out = new FileOutputStream(target);
			long fsLen = in.length();
			long sofar = 0;
			// The file is copied in chunks of at most segSize bytes, so memory use does not grow with
			// file size. The cast below is safe because the chunk size never exceeds segSize.
			final int segSize = 100000;
			byte[] bytes = new byte[segSize];
			while (sofar < fsLen) {
				int len = (int)Math.min(segSize, fsLen - sofar);
				// readFully throws EOFException if the source gets shorter than the length read at the
				// start.
				in.readFully(bytes, 0, len);
				out.write(bytes, 0, len);
				sofar += len;
			}
			out.flush();
		} finally {
			// closed also when reading or writing fails
			if (out != null) out.close();
			in.close();
		}
	}
	
	/**
	 * Returns the value of a double as an integer, followed by a decimal
	 * point (full stop character), then the decimal places - as far as specified.
	 * Even if the value is whole, the string will contain number, decimal point ('.')
	 * and then a zero if no decimal places are specified. If 0 decimal places are
	 * specified,the returned string will contain only an integer.
	 * @param value the double value to convert.
	 * @param places the number of places required after the decimal point.
	 * @return the value as a string of the format [integer][decimal][integer].
	 */
	public static String doubleToString(double value, int places) {
		int ivalue = (int)value; // whole number.
		if (places == 0) {
			return Integer.toString(ivalue);
		}
		double rest = value - ivalue;
		// The fraction is truncated, not rounded. 3.14159 with 2 places gives rest 0.14159, i =
		// 14, and the result "3.14". Its sign is the whole number's, and its leading zeros are
		// kept: 3.0625 with 2 places gives "3.06".
		int i = Math.abs((int)(rest * Math.pow(10, places)));
		String fraction = Integer.toString(i);
		while (fraction.length() < places) fraction = "0" + fraction;
		String str = new StringBuffer(value < 0 && ivalue == 0 ? "-0" : Integer.toString(ivalue)).append(
					".").append(fraction).toString();
		return str;
	}
	
	/**
	 * Generates a unique id based on current time, in milliseconds.
	 * @return a unique long value.
	 */
	public static long getUniqueID() {
		synchronized (lastUniqueLock) {
			long cur = System.currentTimeMillis();
			// If the clock has not moved past the last id, whether in the same millisecond or
			// after it went backwards, the id is bumped instead, so returned ids always strictly
			// increase. Two calls within millisecond 1000 return 1000 and then 1001.
			if (lastUniqueID >= cur) {
				lastUniqueID++;
			}
			else {
				lastUniqueID = cur;
			}
			return lastUniqueID;
		}
	}

	/**
	 * Parse a color object from web-style codes, or named values, such as "white", "black", etc.
	 * Also recognised are "darkred", "brightred", "lightyellow", etc.
	 * @param color the color name to parse.
	 * @throws IllegalArgumentException if the values is not valid.
	 * @return a Color object for the given values.
	 */
	public static Color parseColor(String color) {
		if (color == null) throw new NullPointerException("Color name may not be null.");
		// An empty string fails here in charAt with StringIndexOutOfBoundsException, not
		// IllegalArgumentException.
		if (color.charAt(0) == '#') {
			// if the values starts with '#", it's to be interpreted as a web-style color.
			int c = Integer.parseInt(color.substring(1), 16);
			// construct a color object that uses the different fields.
			return new Color((c >>> 16) & 0xff, (c >>> 8) & 0xff, c & 0xff);
		}
		// The exact name is tried first, so "darkGray" comes from the table and not from darkening
		// another color.
		Color c = parseNamedColor(color, null); // try to read a non-null object.
		if (c != null) return c;
		// The prefix check ignores case, but the rest must match a table key exactly, so "darkred"
		// works and "DarkRed" does not.
		if (color.regionMatches(true, 0, "dark", 0, 4)) {
			c = parseNamedColor(color.substring(4), null);
			if (c != null) return c.darker();
		}
		if (color.regionMatches(true, 0, "light", 0, 5)) {
			c = parseNamedColor(color.substring(5), null);
			if (c != null) return c.brighter();
		}
		if (color.regionMatches(true, 0, "bright", 0, 6)) {
			c = parseNamedColor(color.substring(6), null);
			if (c != null) return c.brighter();
		}
		throw new IllegalArgumentException("No such color: " + color);
	}
	
	/**
	 * Parse a color object from a possible web-style code, or named values, such as "white", "black", etc.
	 * Also recognised are "darkred", "brightred", "lightyellow", etc.
	 * @param color the color name to parse.
	 * @param fallback the default color to return if no color values can be found.
	 * @return a Color object for the given values, or fallback if the values does not represent a color.
	 */
	public static Color parseColor(String color, Color fallback) {
		if (color == null) return fallback;
		// startsWith is used instead of charAt, so an empty string ends at the fallback rather
		// than throwing.
		if (color.startsWith("#")) {
			// if the values starts with '#", it's to be interpreted as a web-style color.
			try {
				int c = Integer.parseInt(color.substring(1), 16);
				// construct a color object that uses the different fields.
				return new Color((c >>> 16) & 0xff, (c >>> 8) & 0xff, c & 0xff);
			}
			catch (NumberFormatException x) {
				return fallback;
			}
		}
		Color c = parseNamedColor(color, null); // try to read a non-null object.
		if (c != null) return c;
		if (color.regionMatches(true, 0, "dark", 0, 4)) {
			c = parseNamedColor(color.substring(4), null);
			if (c != null) return c.darker();
		}
		if (color.regionMatches(true, 0, "light", 0, 5)) {
			c = parseNamedColor(color.substring(5), null);
			if (c != null) return c.brighter();
		}
		if (color.regionMatches(true, 0, "bright", 0, 6)) {
			c = parseNamedColor(color.substring(6), null);
			if (c != null) return c.brighter();
		}
		return fallback;
	}
	
	/**
	 * Parses a decimal integer of at most 9 characters, with an optional leading sign.
	 * @param s the string to parse as an integer.
	 * @return the parsed integer as an integer value.
	 * @throws NumberFormatException if the string is too long or is not an integer value.
	 */
	public static final int parseInt(String s) {
		int len = s.length();
		int magnitude = 0;
		boolean negative = false;
		// The sign counts toward the 9 characters, so "999999999" is accepted but "+999999999" is
		// rejected.
		if (len > 9) {
			throw new NumberFormatException(s + " is too big for an integer.");
		}
		for (int i = 0, digit = 0; i < len; i++) {
				switch (s.charAt(i)) {
					case '0': magnitude *= 10; break;
					case '1': magnitude = magnitude * 10 + 1; break;
					case '2': magnitude = magnitude * 10 + 2; break;
					case '3': magnitude = magnitude * 10 + 3; break;
					case '4': magnitude = magnitude * 10 + 4; break;
					case '5': magnitude = magnitude * 10 + 5; break;
					case '6': magnitude = magnitude * 10 + 6; break;
					case '7': magnitude = magnitude * 10 + 7; break;
					case '8': magnitude = magnitude * 10 + 8; break;
					case '9': magnitude = magnitude * 10 + 9; break;
					// A '+' is accepted only as the first character. Anywhere else it falls
					// through to '-', where digit is non-zero, and from there to default, which
					// throws. The same path rejects a '-' after the first character.
					case '+':
						// illegal to have multiple signs anywhere in a String.
						if (digit == 0) break;
					case '-':
						// signs only legal at digit 0
						if (digit == 0) {
							negative = true;
							break;
						}
					default:
						// only digits and a leading sign are allowed.
						throw new NumberFormatException(s + " is not an integer value.");
				}
				digit++; // index at next digit.
		}
		if (negative) {
			return -magnitude;
		}
		return magnitude;
	}

	/**
	 * Parses a decimal long of at most 18 characters, with an optional leading sign.
	 * @param s the string to parse as a long.
	 * @return the parsed long value.
	 * @throws NumberFormatException if the string is too long or is not an integer value.
	 */
	public static final long parseLong(String s) {
		int len = s.length();
		long magnitude = 0;
		boolean negative = false;
		if (len > 18) { // at most 18 characters, so the value cannot overflow.
			throw new NumberFormatException(s + " is too big for a long.");
		}
		for (int i = 0, digit = 0; i < len; i++) {
				switch (s.charAt(i)) {
					case '0': magnitude *= 10l; break;
					case '1': magnitude = magnitude * 10l + 1l; break;
					case '2': magnitude = magnitude * 10l + 2l; break;
					case '3': magnitude = magnitude * 10l + 3l; break;
					case '4': magnitude = magnitude * 10l + 4l; break;
					case '5': magnitude = magnitude * 10l + 5l; break;
					case '6': magnitude = magnitude * 10l + 6l; break;
					case '7': magnitude = magnitude * 10l + 7l; break;
					case '8': magnitude = magnitude * 10l + 8l; break;
					case '9': magnitude = magnitude * 10l + 9l; break;
					case '+':
						// illegal to have multiple signs anywhere in a String.
						if (digit == 0) break;
					case '-':
						// signs only legal at digit 0
						if (digit == 0) {
							negative = true;
							break;
						}
					default:
						// only digits and a leading sign are allowed.
						throw new NumberFormatException(s + " is not an integer value.");
				}
				digit++; // index at next digit.
		}
		if (negative) {
			return -magnitude;
		}
		return magnitude;

	}
	
	/**
	 * Returns a named color by name. A named color is one of the color names specified in <code>Color</Code>.
	 * @param color the name of a color, such as "gray", "magenta", "black", "white", etc.
	 * @return the matching Color object.
	 * @throws IllegalArgumentException if there is no such color.
	 */
	public static Color parseNamedColor(String color) {
		Color c = (Color)namedColors.get(color);
		// Unlike the two-argument form, an unknown name throws here instead of returning a
		// default.
		if (c == null) throw new IllegalArgumentException("No such color: " + color);
		return c;
	}
	
	/**
	 * Returns a named color by name. A named color is one of the color names specified in <code>Color</Code>.
	 * @param color the name of a color, such as "gray", "magenta", "black", "white", etc.
	 * @param def the color to return if there is no matching named color.
	 * @return the matching Color object.
	 */
	public static Color parseNamedColor(String color, Color def) {
		Color c = (Color)namedColors.get(color);
		if (c == null) return def;
		return c;
	}
	
	/**
	 * This method implements a pattern matching algorithm. It returns true if the text in 'pattern' 
	 * matches the wildcard expression in 'target'.
	 * The 'target' string may contain a simple pattern char, 'any', which matches any single
	 * character in 'pattern', and a cover char, 'all', which matches an indefinite number of any
	 * characters (including no characters) in the 'pattern' string.
	 * @param target the wildcard expression, which may contain the 'any' and 'all' characters.
	 * @param pattern the text to be matched against the wildcard expression.
	 * @param any the pattern character that substitutes for any single character.
	 * e.g. d?v matches dav, dev, div (but not david)
	 * @param all the pattern character that substitutes for any number of characters.
	 * @return whether the two patterns are found to match.
	 */
	public static final boolean patternMatched(String target, String pattern, char any, char all) {
		// setup iteration variables.
		int idx1=0,idx2=0,len1=target.length(),len2=pattern.length(),offset=Integer.MAX_VALUE;
		// the pattern index at which the text after the last cover char began to match
		int back=0;
		char ch1,ch2;
		char[] one = target.toCharArray();
		char[] two = pattern.toCharArray();
		
		while (idx2 < len2) {
			// the target ran out before the text: return to the last cover char, if any.
			if (idx1 == len1) {
				if (offset == Integer.MAX_VALUE) return false;
				idx1 = offset;
				idx2 = back + 1;
			}
			ch1 = one[idx1];
			ch2 = two[idx2];
			// a cover char in the target marks the position to return to on a mismatch.
			if (ch1 == all) {
				offset = idx1;
				// if the next target char already matches the pattern char, move past the cover char.
				if (idx1 + 1 < len1 && (ch2 == one[idx1 + 1] || one[idx1 + 1] == any)) {
					idx1++;
					back = idx2;
					continue;
				}
			}
			// if the chars don't match and idx1 char is not an 'any' char, reset to start of cover.
			else if (ch2 != ch1 && ch1 != any) {
				// offset stays at Integer.MAX_VALUE until a cover char has been seen, so a
				// mismatch before any cover char fails at once. After one, idx1 returns to the
				// cover char and idx2 to the char after the one the failed try began at, so the
				// cover char has absorbed that one.
				if (offset != Integer.MAX_VALUE) {
					idx1 = offset;
					idx2 = back + 1;
					continue;
				}
				else {
					return false;
				}
			}
			else {
				idx1++;
			}
			idx2++;
		}
		// skip all remaining chars if they're cover chars.
		while (idx1 < len1 && one[idx1] == all) {
			idx1++;
		}
		// a full match must occur when both target and pattern have been fully explored.
		if (idx1 != len1) return false;
		// there are still unexplored characters in pattern.
		if (len2 != idx2) return false;
		return true;
	}
	
	/**
	 * This method replaces all occurrences of a string with another within a given document source.
	 * Example: replace("sunflower", "sun", "moon") will return "moonflower".
	 * @param document the String to be modified.
	 * @param find the String text to replace, within the document.
	 * @param replace the String that will replace all occurrences of 'find'.
	 * @return the modified String after all replacing has been done.
	 */
	public static String replace(String document, String find, String replace) {
		int l = find.length();
		// an empty find string occurs nowhere
		if (l == 0) return document;
		StringBuffer buffer = new StringBuffer();
		int i;
		while (true) {
			i = document.indexOf(find);
			if (i != -1) {
				buffer.append(document.substring(0, i));
				buffer.append(replace);
				// continue with the rest of the document, if anything
				// follows the occurrence of 'find'.
				if (i + l < document.length()) {
					document = document.substring(i + l);
					continue;
				}
			}
			else {
				// i was less than zero (-1).
				buffer.append(document);
			}
			// no more occurrences, return.
			break;
		}
		return buffer.toString();
	}

	static char[] toStrArr1, toStrArr2;
	static int toStrUse1, toStrUse2;
	
	static { // initialize character arrays. 
		toStrArr1 = new char[32];
		toStrArr2 = new char[32];
	}

	/**
	 * Converts an int to its decimal string representation. A static character array
	 * is reused when it is not already in use; otherwise a new array is allocated.
	 * It is not thread safe.
	 * @param i the int to convert to a String object.
	 * @return a string representation of the integer
	 */
	public static String toString(int i) {
		if (i == 0) return "0";
		int j = 31; // length of arrs and starting index.
		char[] chars;
		// The counter tracks callers using toStrArr1. Only the first one writes into the shared
		// array and any nested caller gets a fresh array. The String constructor copies the chars,
		// so the array can be reused after the counter drops again.
		if (++toStrUse1 == 1) {
			chars = toStrArr1;
		}
		else {
			chars = new char[32];
		}
		boolean negative = i < 0;
		while (i != 0) {
			// i keeps its sign, since negating Integer.MIN_VALUE overflows.
			switch(Math.abs(i % 10)) {
				case 0: chars[--j] = '0'; break;
				case 1: chars[--j] = '1'; break;
				case 2: chars[--j] = '2'; break;
				case 3: chars[--j] = '3'; break;
				case 4: chars[--j] = '4'; break;
				case 5: chars[--j] = '5'; break;
				case 6: chars[--j] = '6'; break;
				case 7: chars[--j] = '7'; break;
				case 8: chars[--j] = '8'; break;
				case 9: chars[--j] = '9'; break;
				default:
			}
			i /= 10;
		}
		if (negative) {
			chars[--j] = '-';
		}
		// Digits are written right to left, ending at index 30. For -305, '3','0','5' fill indexes
		// 28 to 30 and '-' goes to 27, so j is 27 and the length is 4.
		String result = new String(chars, j, 31 - j);
		toStrUse1--;
		return result;
	}

	public static String toString(long l) {
		if (l == 0) return "0";
		int j = 31; // length of arrs and starting index.
		char[] chars;
		if (++toStrUse2 == 1) {
			chars = toStrArr2;
		}
		else {
			// A long needs at most 19 digits plus a sign, which fits in the 31 usable chars.
			chars = new char[32];
		}
		boolean negative = l < 0;
		while (l != 0) {
			switch(Math.abs((int)(l % 10))) {
				case 0: chars[--j] = '0'; break;
				case 1: chars[--j] = '1'; break;
				case 2: chars[--j] = '2'; break;
				case 3: chars[--j] = '3'; break;
				case 4: chars[--j] = '4'; break;
				case 5: chars[--j] = '5'; break;
				case 6: chars[--j] = '6'; break;
				case 7: chars[--j] = '7'; break;
				case 8: chars[--j] = '8'; break;
				case 9: chars[--j] = '9'; break;
				default:
			}
			l /= 10;
		}
		if (negative) {
			chars[--j] = '-';
		}
		String result = new String(chars, j, 31 - j);
		toStrUse2--;
		return result;
	}

}
