/*
 * Loads the link map, the site and title index, the keywords with their index data, and images
 * from files relative to the given base URL, putting most results into static fields of Util. Each
 * of the three table readers opens a decompressing stream and reads the same header: a version
 * byte that must equal Util.TABLES_VERSION, a byte for numeric sub-sorting and a flag byte that,
 * when 1, switches to two-byte characters and is followed by one string that is only printed.
 * Counts and numbers are 16-bit, high byte first. Errors are printed and end the read without
 * being rethrown.
 */
package com.lanrizo.sitesearch.lib;

import com.lanrizo.lang.IntBuffer;
import com.lanrizo.sitesearch.parser.LinkEntry;
import com.lanrizo.sitesearch.parser.SiteEntry;
import com.lanrizo.sitesearch.parser.TitleEntry;
import com.lanrizo.util.huffman.DeCompressorInputStream;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Vector;

public class FileReader {
    /**
     * Set by whichever reader first finds the two-byte flag and never set back, so it then applies
     * to every later string and keyword read.
     */
    private static boolean useUnicode = false;

    //Reads an image stored as width, height and one RGB int per pixel
    public static synchronized Image readDecompressedImage (String name, URL baseurl, Component c) {
	// Stays null if the file cannot be opened; an error midway leaves a partly drawn image.
	Image img = null;
	try {
	    DataInputStream in = new DataInputStream(new BufferedInputStream(new URL(baseurl, name).openStream(), 1024));
	    int width = in.readInt();
	    int height = in.readInt();
	    Graphics g;
	    img = c.createImage(width, height);
	    g = img.getGraphics();

	    for (int y = 0; y < height; y++)
		for (int x = 0; x < width; x++) {
		    // Each int is a packed RGB value; pixels are drawn one at a time as one-point lines.
		    g.setColor(new Color(in.readInt()));
		    g.drawLine(x, y, x, y);
		}
	    in.close();
	} catch (IOException ioe) {
	    ioe.printStackTrace();
	}
	return img;
    }

    public static synchronized int readMap (URL baseurl) {
	// Returns the version byte read, even when a later step fails, or 0 if the file could not be
	// opened.
	int ret = 0;
	InputStream psin = null;
	try {
	    // A new vector on each call, so a failed read leaves only the entries parsed before the
	    // error.
	    Util.map = new Vector();
	    long time0 = System.currentTimeMillis();
	    psin = new DeCompressorInputStream(new BufferedInputStream(new URL(baseurl, "map.sit").openStream()));
	    ret = psin.read();
	    if (ret != Util.TABLES_VERSION)
		throw new IOException("File map.sit is of older version. Please rebuild.");
	    System.out.println("Map-file version: " + ret);

	    Util.sortSubNumerical = psin.read() == 1;

	    if (psin.read() == 1) {
		useUnicode = true;
		String encoded = fileReadString(psin, false);
		System.out.println("Encoded: " + encoded);
	    }

	    // E.g. bytes 0x01 0x02 give 258 entries.
	    int size = ((psin.read() & 0xff) << 8) + (psin.read() & 0xff);
	    for (int i = 0; i < size; i++) {
		int len = ((psin.read() & 0xff) << 8) + (psin.read() & 0xff);
		LinkEntry se = new LinkEntry(i);
		for (int j = 0; j < len; j++)
		    se.references.addElement(new Integer(((psin.read() & 0xff) << 8) + (psin.read() & 0xff)));
		Util.map.addElement(se);
	    }

	    psin.close();
	    System.out.println("Map read in " + (System.currentTimeMillis() - time0) + " ms.");
	} catch (IOException e) {
	    e.printStackTrace();
	} finally {
	    close(psin);
	}
	return ret;
    }

    public static synchronized int readTitles (URL baseurl) {
	InputStream psin = null;
	try {
	    long time0 = System.currentTimeMillis();
	    psin = new DeCompressorInputStream(new BufferedInputStream(new URL(baseurl, "index.sit").openStream()));
	    int ret = psin.read();
	    if (ret != Util.TABLES_VERSION)
		throw new IOException("File index.sit is of older version. Please rebuild.");
	    System.out.println("Index-file version: " + ret);

	    Util.sortSubNumerical = psin.read() == 1;

	    if (psin.read() == 1) {
		useUnicode = true;
		String encoded = fileReadString(psin, false);
		System.out.println("Encoded: " + encoded);
	    }

	    Util.initialDir = fileReadString(psin, false);
	    // a remote initial directory switches to static references,
	    // unless that is disabled
	    if ((Util.initialDir.startsWith("http:") || Util.initialDir.startsWith("ftp:")) && !Util.dontAlterUseStRefs)
		Util.useStaticReferences = true;
	    //Read sites
	    int size = ((psin.read() & 0xff) << 8) + (psin.read() & 0xff);
	    // Site i keeps index i, the number the title lists below refer to.
	    SiteEntry[] sites = Util.sitesTable = new SiteEntry[size];
	    for (int i = 0; i < size; i++) {
		String str = fileReadString(psin, false);
		SiteEntry se = new SiteEntry(str);
		se.index = i;
		sites[i] = se;
	    }
	    System.out.println("Sites read in " + (System.currentTimeMillis() - time0) + " ms.");
	    //Read titles

	    time0 = System.currentTimeMillis();
	    size = ((psin.read() & 0xff) << 8) + (psin.read() & 0xff);
	    TitleEntry[] tes = Util.indexTable = new TitleEntry[size];
	    for (int i = 0; i < size; i++) {
		String str = fileReadString(psin, true);
		TitleEntry te = new TitleEntry(str);
		tes[i] = te;
		// Each title's site list holds site indices plus one and ends at a zero pair; bytes 0x00
		// 0x03 add site 2, and 0x00 0x00 end the list.
		while (true) {
		    int hi = psin.read();
		    if (hi == -1)
			throw new EOFException("File index.sit ends inside a title's site list.");
		    int si = ((hi & 0xff) << 8) + (psin.read() & 0xff) - 1;
		    if (si == -1)
			break;
		    te.sites.addElement(new Integer(si));
		}
	    }

	    psin.close();
	    System.out.println("Titles read in " + (System.currentTimeMillis() - time0) + " ms.");
	    // Returns the version byte on success; failures fall through to -1 below.
	    return ret;
	} catch (IOException e) {
	    e.printStackTrace();
	    // nothing of a file that could not be read is shown, and the tabs stay usable
	    Util.sitesTable = new SiteEntry[0];
	    Util.indexTable = new TitleEntry[0];
	} finally {
	    close(psin);
	}
	return -1;
    }

    public static synchronized IntBuffer readKeys (URL baseurl) {
	// Starts at 10000 ints and doubles as the data grows.
	IntBuffer it = new IntBuffer(10000);
	// New keywords are added to Util.keyWords without clearing it first.
	Vector keys = Util.keyWords;
	int ret = -1;
	InputStream psin = null;
	try {
	    long time0 = System.currentTimeMillis();
	    psin = new DeCompressorInputStream(new BufferedInputStream(new URL(baseurl, "keywords.sit").openStream()));
	    ret = psin.read();
	    if (ret != Util.TABLES_VERSION)
		throw new IOException("File keywords.sit is of older version. Please rebuild.");
	    System.out.println("Keyword-file version: " + ret);

	    Util.sortSubNumerical = psin.read() == 1;

	    if (psin.read() == 1) {
		useUnicode = true;
		String encoded = fileReadString(psin, false);
		System.out.println("Encoded: " + encoded);
	    }

	    int size = ((psin.read() & 0xff) << 8) + (psin.read() & 0xff);
	    int len;
	    //Read keywords
	    char[] key = new char[256];
	    //Read key as bytes
	    if (!useUnicode) {
		for (int i = 0; i < size; i++) {
		    len = psin.read() & 0xff;
		    for (int j = 0; j < len; j++)
			key[j] = (char)(psin.read() & 0xff);
		    keys.addElement(new String(key, 0, len));
		}
	    }
	    //Read key as unicodes; for foreign-char support
	    else {
		for (int i = 0; i < size; i++) {
		    len = psin.read() & 0xff;
		    for (int j = 0; j < len; j++)
			key[j] = (char)(((psin.read() & 0xff) << 8) + (psin.read() & 0xff));
		    keys.addElement(new String(key, 0, len));
		}
	    }
	    System.out.println("Keywords read in " + (System.currentTimeMillis() - time0) + " ms.");
	    //Read index table
	    time0 = System.currentTimeMillis();
	    int ch;
	    // Every remaining byte pair up to the end of the stream becomes one 16-bit value in the
	    // buffer.
	    while (true) {
		ch = psin.read();
		if (ch == -1)
		    break;
		it.append(((ch & 0xff) << 8) + (psin.read() & 0xff));
	    }
	    System.out.println("Key-data-blocks read in " + (System.currentTimeMillis() - time0) + " ms.");
	    psin.close();
	} catch (IOException e) {
	    e.printStackTrace();
	} finally {
	    close(psin);
	}
	// Returned even after an error, holding whatever was read before it.
	return it;
    }

    /**
     * Shared scratch buffers; all readers and fileReadString are synchronized on the class, so
     * they never fill them at the same time.
     */
    private static char[] flrBuf = new char[1024];
    private static byte[] readBuffer = new byte[512];

    // Closes a stream that an error left open; closing it twice does no harm.
    private static void close (InputStream in) {
	try {
	    if (in != null)
		in.close();
	} catch (IOException e) {
	}
    }

    /**
     * Reads a length byte, then that many characters: two bytes each, high byte first, for sorted
     * strings once useUnicode is set, otherwise one byte each, read in chunks; sorted is true only
     * for title strings.
     */
    private static synchronized String fileReadString (InputStream in, boolean sorted) throws IOException {
	if (sorted && (useUnicode)) {
	    int len = (in.read() & 0xff);
	    if (flrBuf.length < len)
		flrBuf = new char[len];
	    if (len > -1) {
		for (int i = 0; i < len; i++) {
		    int ch = ((in.read() << 8) + in.read());
		    flrBuf[i] = (char) ch;
		}
		return new String(flrBuf, 0, len);
	    }
	    return "";
	} else {
	    // The length is masked to 0..255, so the whole string always fits readBuffer's 512 bytes.
	    int len = (in.read() & 0xff), totalLen = len, off = 0;
	    if (len > -1) {
		if (flrBuf.length < len)
		    flrBuf = new char[len];
		int n, i;
		// read may return fewer bytes than asked, so it loops until the whole string has arrived,
		// and off keeps the write position across rounds.
		while (len > 0) {
		    n = in.read(readBuffer, 0, len);
		    if (n == -1)
			throw new EOFException("The stream ends inside a string.");
		    for (i = 0; i < n; i++)
			flrBuf[off++] = (char) (readBuffer[i] & 0xff);
		    len -= n;
		}
		return new String(flrBuf, 0, totalLen);
	    }
	    return "";
	}
    }
}
