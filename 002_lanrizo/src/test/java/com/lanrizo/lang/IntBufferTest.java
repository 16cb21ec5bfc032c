/*
 * Checks IntBuffer growth when appending and inserting, its cursor reads, writes, inserts and
 * deletes, and which calls throw ArrayIndexOutOfBoundsException once they reach past the current
 * size.
 */
package com.lanrizo.lang;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

// The growable int buffer and its cursor
public class IntBufferTest {
	/**
	 * Copies only the first size() ints, since the array from getIntArray can be longer than the
	 * contents.
	 */
	static int[] contents(IntBuffer b) {
		int[] a = new int[b.size()];
		System.arraycopy(b.getIntArray(), 0, a, 0, a.length);
		return a;
	}

	/**
	 * Passes only if r throws ArrayIndexOutOfBoundsException. The AssertionError from fail is not
	 * caught, so it escapes.
	 */
	static void outOfBounds(Runnable r) {
		try {
			r.run();
			fail("no ArrayIndexOutOfBoundsException");
		} catch(ArrayIndexOutOfBoundsException e) {
		}
	}

	@Test
	public void growsAsValuesAreAppendedOrInserted() {
		IntBuffer b = new IntBuffer(2);
		for(int i = 0; i < 5; i++)
			b.append(i);
		// Capacity doubles: from 2 to 4 at the third value, and from 4 to 8 at the fifth.
		assertEquals(8, b.capacity());
		b.append(new IntBuffer(1).append(7).append(8).append(9));
		assertArrayEquals(new int[] {0, 1, 2, 3, 4, 7, 8, 9}, contents(b));
		// Inserting at position 8, the end of eight values, makes nine and doubles the capacity to
		// 16.
		b.insertInt(-1, 8);
		assertEquals(16, b.capacity());
		b.insertInt(-2, 0);
		assertArrayEquals(new int[] {-2, 0, 1, 2, 3, 4, 7, 8, 9, -1}, contents(b));
	}

	@Test
	public void cursorReadsWritesInsertsAndDeletesWithinTheSize() {
		IntBuffer b = new IntBuffer(4).append(10).append(20).append(30);
		assertEquals(10, b.readInt());
		b.writeInt(21);
		// The expected contents imply that readInt and writeInt move the cursor on while insertInt
		// leaves it on the new value. So 25 goes in at 2 and is read back, and deleteInt then
		// removes the 30 at 3.
		b.insertInt(25);
		assertEquals(25, b.readInt());
		b.deleteInt();
		assertArrayEquals(new int[] {10, 21, 25}, contents(b));
		b.seek(2);
		assertEquals(25, b.readInt());
		outOfBounds(() -> b.readInt());
		outOfBounds(() -> b.writeInt(1));
		outOfBounds(() -> b.deleteInt());
		outOfBounds(() -> b.seek(3));
		outOfBounds(() -> b.seek(-1));
		outOfBounds(() -> b.readInt(3));
		// setSize cannot grow past the 3 values held, but it can shrink to 1.
		outOfBounds(() -> b.setSize(5));
		b.setSize(1);
		outOfBounds(() -> b.deleteInt(1));
		b.clear();
		assertEquals(0, b.size());
		outOfBounds(() -> b.readInt());
	}
}
