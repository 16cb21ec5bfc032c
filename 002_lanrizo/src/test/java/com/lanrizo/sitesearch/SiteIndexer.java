/*
 * Builds the three .sit tables for a folder of HTML pages. index lists the pages and reads each
 * one to collect its title and its words of three or more letters or digits. It then makes a
 * second pass for href links that resolve to another indexed page. write serializes the index,
 * keyword and link tables, each behind a common header, and codes each with compress. The public
 * fields may be changed between index and write, for example version or unicode.
 */
package com.lanrizo.sitesearch;

import com.lanrizo.util.Comparator;
import com.lanrizo.util.SortedVector;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;
import java.util.Hashtable;
import java.util.PriorityQueue;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Test helper: indexes a folder of HTML pages and writes its index.sit, keywords.sit and map.sit
 * in the Huffman coding that DeCompressorInputStream reads. Usage: SiteIndexer &lt;site folder&gt;
 */
public class SiteIndexer {
	/**
	 * Written as the first header byte; the tests write 7 to get a file reported as an older
	 * version.
	 */
	public int version = 8;
	public boolean unicode = false;
	public String initialDir = "";
	// page names, index.html first; their titles and the indexes of the pages they link to
	public Vector sites = new Vector();
	public Hashtable titles = new Hashtable();
	public Hashtable links = new Hashtable();
	// keyword -> Vector of page indexes
	public Hashtable keywords = new Hashtable();

	public static void main(String[] args) throws IOException {
		index(new File(args[0])).write(new File(args[0]));
	}

	public static SiteIndexer index(File dir) throws IOException {
		SiteIndexer ix = new SiteIndexer();
		// index.html is put first so it gets page index 0; addPages skips it when it meets it at
		// the top level.
		ix.sites.addElement("index.html");
		addPages(ix.sites, dir, "");
		Hashtable html = new Hashtable();
		for(int i = 0; i < ix.sites.size(); i++) {
			String name = (String)ix.sites.elementAt(i);
			String page = new String(Files.readAllBytes(new File(dir, name).toPath()), "UTF-8");
			html.put(name, page);
			Matcher m = Pattern.compile("<title>(.*?)</title>").matcher(page);
			// A page without a <title> uses its own path as its title. The match is case-sensitive
			// and stays on one line, because . does not match line breaks.
			ix.titles.put(name, m.find() ? m.group(1) : name);
			// Tags become spaces, and the text is split on anything that is not a letter or digit.
			// For example, "<b>100 Red</b> roses" gives 100, red and roses, while words of one or
			// two characters and empty leading pieces are dropped.
			String[] words = page.replaceAll("<[^>]*>", " ").toLowerCase().split("[^\\p{L}\\p{N}]+");
			for(int w = 0; w < words.length; w++)
				if(words[w].length() > 2)
					addOnce(ix.keywords, words[w], i);
		}
		for(int i = 0; i < ix.sites.size(); i++) {
			String name = (String)ix.sites.elementAt(i);
			Matcher m = Pattern.compile("href=\"([^\"]*)\"").matcher((String)html.get(name));
			while(m.find()) {
				// Each href is resolved against the page's own path, so ../index.html on
				// plants/roses.html becomes index.html. A path that is not an indexed page name
				// gives -1 and is skipped.
				int target = ix.sites.indexOf(URI.create(name).resolve(m.group(1)).normalize().getPath());
				if(target >= 0)
					addOnce(ix.links, name, target);
			}
		}
		return ix;
	}

	private static void addPages(Vector sites, File dir, String path) {
		// The names are sorted, so page indexes do not depend on the order in which the file
		// system lists them.
		String[] names = dir.list();
		java.util.Arrays.sort(names);
		for(int i = 0; i < names.length; i++) {
			File f = new File(dir, names[i]);
			if(f.isDirectory())
				addPages(sites, f, path + names[i] + "/");
			else if(names[i].endsWith(".html") && !sites.contains(path + names[i]))
				sites.addElement(path + names[i]);
		}
	}

	/**
	 * Keeps each value once per key, in first-seen order, so a word repeated on a page lists that
	 * page only once.
	 */
	private static void addOnce(Hashtable table, String key, int value) {
		Vector v = (Vector)table.get(key);
		if(v == null)
			table.put(key, v = new Vector());
		if(!v.contains(new Integer(value)))
			v.addElement(new Integer(value));
	}

	public void write(File dir) throws IOException {
		write(new File(dir, "index.sit"), indexTable());
		write(new File(dir, "keywords.sit"), keywordTable());
		write(new File(dir, "map.sit"), mapTable());
	}

	public static void write(File file, byte[] table) throws IOException {
		FileOutputStream out = new FileOutputStream(file);
		out.write(compress(table));
		out.close();
	}

	/**
	 * Every table starts with the version, a zero byte and the Unicode flag; a Unicode table then
	 * carries its encoding name as a length-prefixed string.
	 */
	private ByteArrayOutputStream header() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(version);
		out.write(0);
		out.write(unicode ? 1 : 0);
		if(unicode)
			string(out, "UTF-16BE", false);
		return out;
	}

	public byte[] indexTable() {
		ByteArrayOutputStream out = header();
		// Layout: the initial directory, then the page count and names, then the distinct titles
		// in sorted order, each followed by its page numbers and a closing 0.
		string(out, initialDir, false);
		short16(out, sites.size());
		for(int i = 0; i < sites.size(); i++)
			string(out, (String)sites.elementAt(i), false);
		Hashtable pages = new Hashtable();
		for(int i = 0; i < sites.size(); i++)
			addOnce(pages, (String)titles.get(sites.elementAt(i)), i);
		Vector sorted = sorted(pages);
		short16(out, sorted.size());
		for(int i = 0; i < sorted.size(); i++) {
			string(out, (String)sorted.elementAt(i), true);
			Vector v = (Vector)pages.get(sorted.elementAt(i));
			for(int j = 0; j < v.size(); j++)
				short16(out, ((Integer)v.elementAt(j)).intValue() + 1);
			short16(out, 0);
		}
		return out.toByteArray();
	}

	public byte[] keywordTable() {
		ByteArrayOutputStream out = header();
		// All keyword strings come first, then one list of page indexes per keyword, in the same
		// sorted order.
		Vector sorted = sorted(keywords);
		short16(out, sorted.size());
		for(int i = 0; i < sorted.size(); i++)
			string(out, (String)sorted.elementAt(i), true);
		for(int i = 0; i < sorted.size(); i++)
			list(out, (Vector)keywords.get(sorted.elementAt(i)));
		return out.toByteArray();
	}

	public byte[] mapTable() {
		ByteArrayOutputStream out = header();
		short16(out, sites.size());
		for(int i = 0; i < sites.size(); i++) {
			// A page with no links gets an empty list, so the n-th list still belongs to page n.
			Vector v = (Vector)links.get(sites.elementAt(i));
			list(out, v == null ? new Vector() : v);
		}
		return out.toByteArray();
	}

	private static Vector sorted(Hashtable table) {
		return new SortedVector(new Comparator.ObjectComparator(false), table.keys()).getAsVector();
	}

	private static void list(ByteArrayOutputStream out, Vector v) {
		short16(out, v.size());
		for(int j = 0; j < v.size(); j++)
			short16(out, ((Integer)v.elementAt(j)).intValue());
	}

	/**
	 * Big-endian 16 bits; write keeps only the low byte of each shift, so the value must fit in 16
	 * bits.
	 */
	private static void short16(ByteArrayOutputStream out, int v) {
		out.write(v >> 8);
		out.write(v);
	}

	// a length byte, then one byte a char, or two when the table is Unicode and the string sorted
	private void string(ByteArrayOutputStream out, String s, boolean sorted) {
		// The length must fit in one byte, and outside sorted Unicode strings each char keeps only
		// its low 8 bits.
		out.write(s.length());
		for(int i = 0; i < s.length(); i++) {
			if(sorted && unicode)
				out.write(s.charAt(i) >> 8);
			out.write(s.charAt(i));
		}
	}

	/* Huffman coding */

	private static class Node implements java.lang.Comparable {
		/**
		 * symbol stays -1 for inner nodes; code is filled in by assignCodes once the tree is
		 * complete.
		 */
		int weight, symbol = -1;
		Node zero, one;
		String code = "";

		public int compareTo(Object o) {
			// Orders by weight only, so the priority queue hands out the two lightest nodes first.
			return weight - ((Node)o).weight;
		}
	}

	/**
	 * Header: leaf count - 1, then for each code length from 0 up the number of codes of that
	 * length, each as its byte and its code bits, last bit first; then the data's codes, most
	 * significant bit first. Every byte value gets a code, so the longest code exceeds the 7
	 * padding bits, which are a prefix of it and so decode to nothing.
	 */
	public static byte[] compress(byte[] data) {
		int[] weights = new int[256];
		for(int i = 0; i < data.length; i++)
			weights[data[i] & 0xff]++;
		PriorityQueue queue = new PriorityQueue();
		Node[] leaves = new Node[256];
		for(int i = 0; i < 256; i++) {
			leaves[i] = new Node();
			leaves[i].symbol = i;
			// Adding 1 gives every byte value a nonzero weight, so all 256 get a leaf and a code
			// even when absent from the data.
			leaves[i].weight = weights[i] + 1;
			queue.add(leaves[i]);
		}
		// Each pass merges the two lightest nodes into one, so 255 merges leave a single root.
		while(queue.size() > 1) {
			Node n = new Node();
			n.zero = (Node)queue.poll();
			n.one = (Node)queue.poll();
			n.weight = n.zero.weight + n.one.weight;
			queue.add(n);
		}
		assignCodes((Node)queue.poll(), "");
		String longest = "";
		for(int i = 0; i < 256; i++)
			if(leaves[i].code.length() > longest.length())
				longest = leaves[i].code;

		StringBuffer bits = new StringBuffer();
		// The leaf count minus one, which is always 255 because every byte value has a leaf.
		byteBits(bits, 255);
		int written = 0;
		// Lengths are walked from 0 up until all 256 codes are written, and an unused length still
		// writes a count of 0. If the shortest code has 6 bits, lengths 0 to 5 each write 0 first.
		for(int depth = 0; written < 256; depth++) {
			Vector group = new Vector();
			for(int i = 0; i < 256; i++)
				if(leaves[i].code.length() == depth)
					group.addElement(leaves[i]);
			byteBits(bits, group.size());
			for(int g = 0; g < group.size(); g++) {
				Node n = (Node)group.elementAt(g);
				byteBits(bits, n.symbol);
				bits.append(new StringBuffer(n.code).reverse());
			}
			written += group.size();
		}
		for(int i = 0; i < data.length; i++)
			bits.append(leaves[data[i] & 0xff].code);
		// Pads with the first bits of the longest code up to a byte boundary: 21 bits get 3 more,
		// and 24 bits get none.
		bits.append(longest.substring(0, (8 - bits.length() % 8) % 8));

		// The length is now a multiple of 8; a '1' at position i sets bit 7 - i%8 of byte i/8.
		byte[] out = new byte[bits.length() / 8];
		for(int i = 0; i < bits.length(); i++)
			if(bits.charAt(i) == '1')
				out[i / 8] |= 0x80 >> (i % 8);
		return out;
	}

	/**
	 * Inner nodes always have both children, so checking zero alone is enough.
	 */
	private static void assignCodes(Node n, String code) {
		n.code = code;
		if(n.zero != null) {
			assignCodes(n.zero, code + "0");
			assignCodes(n.one, code + "1");
		}
	}

	private static void byteBits(StringBuffer bits, int b) {
		for(int i = 7; i >= 0; i--)
			bits.append((b >> i & 1) == 1 ? '1' : '0');
	}
}
