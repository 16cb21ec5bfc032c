/*
 * Keeps a growable int array in which size counts the valid entries and pos is a cursor shared by
 * the index-free read, write, insert and delete calls. Appends and inserts double the array when
 * it is full. Reads and writes only reach entries below size, and setSize can widen that range up
 * to the capacity. Every public method is synchronized on the buffer.
 */
package com.lanrizo.lang;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public final class IntBuffer {

	private int[] data;
	private int size;
	private int pos;

	public IntBuffer() { this(100); }

	public IntBuffer(int size) { data = new int[size]; }

	public final synchronized IntBuffer append(int d) {
		// The size++ has already run when the store overflows, so the catch steps size back before
		// doubling and retrying; e.g. at 100 of 100 the retry stores at index 100 of a 200-int
		// array.
		try { data[size++] = d; return this; }
		catch(ArrayIndexOutOfBoundsException e) { size--; enlarge(); append(d); return this; }
	}

	public final synchronized IntBuffer append(DataInput stream, int n) throws IOException {
		for (int i = 0; i < n; i++) append(stream.readInt());
		return this;
	}


	public final synchronized IntBuffer append(IntBuffer b) {
		while (this.data.length < this.size + b.size) enlarge();
		System.arraycopy(b.data, 0, this.data, this.size, b.size);
		this.size += b.size;
		return this;
	}


	public final synchronized int capacity() { return data.length; }

	/**
	 * Resets only the counters; old values stay in the array and reappear if setSize widens it
	 * again.
	 */
	public final synchronized void clear() { pos = size = 0; }



	/**
	 * Removes the int at the cursor by shifting later ints down one place; pos stays put, so it
	 * now points at the next value.
	 */
	public final synchronized void deleteInt() {
		if (pos >= size || pos < 0) throw new ArrayIndexOutOfBoundsException();
		size--;
		for (int i = pos; i < size; i++) data[i] = data[i + 1];
	}

	public final synchronized void deleteInt(int index) {
		if (index >= size || index < 0) throw new ArrayIndexOutOfBoundsException();
		size--;
		for (int i = index; i < size; i++) data[i] = data[i + 1];
	}


	/**
	 * Hands out the backing array itself, whose length is the capacity and may exceed size; after
	 * a later enlarge it is no longer the buffer's array.
	 */
	public final synchronized int[] getIntArray() {
		return data;
	}

	public final synchronized void insertInt(int d) {
		if (size == data.length) enlarge();
		System.arraycopy(data, pos, data, pos + 1, size - pos);
		data[pos] = d;
		size++;
	}

	public final synchronized void insertInt(int d, int index) {
		if (size == data.length) enlarge();
		System.arraycopy(data, index, data, index + 1, size - index);
		data[index] = d;
		size++;
	}


	public final synchronized int readInt() {
		if (pos >= size) throw new ArrayIndexOutOfBoundsException();
		return data[pos++];
	}

	public final synchronized int readInt(int index) {
		if (index >= size) throw new ArrayIndexOutOfBoundsException();
		return data[index];
	}

	public final synchronized void seek(int pos) {
		if (pos >= size || pos < 0) throw new ArrayIndexOutOfBoundsException();
		this.pos = pos;
	}

	public final synchronized void setSize(int size) {
		if (size > data.length || size < 0) throw new ArrayIndexOutOfBoundsException();
		this.size = size;
	}


	public final synchronized int size() { return size; }

	public final synchronized void writeInt(int d) {
		if (pos >= size) throw new ArrayIndexOutOfBoundsException();
		data[pos++] = d;
	}


	public final synchronized void writeInt(int d, int index) {
		if (index >= size) throw new ArrayIndexOutOfBoundsException();
		data[index] = d;
	}

	public final synchronized void writeInts(DataOutput stream) throws IOException {
		for (int i = 0; i < size; i++) stream.writeInt(data[i]);
	}

	/**
	 * Counts from index zero, not from pos.
	 */
	public final synchronized void writeInts(DataOutput stream, int amount) throws IOException {
		for (int i = 0; i < amount; i++) stream.writeInt(data[i]);
	}

	private final void enlarge() {
		int temp[] = new int[data.length << 1];
		System.arraycopy(data, 0, temp, 0, data.length);
		data = temp;
	}

}
