/*
 * Runs the command on the site's index.sit and checks its output file. It then decodes
 * SiteIndexer.compress output one byte at a time and in bulk. Last, it checks end of stream and a
 * one-symbol table.
 */
package com.lanrizo.util.huffman;

import com.lanrizo.sitesearch.SiteIndexer;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

// The command writes the decoded bytes of a .sit file
public class DeCompressorInputStreamTest {
	@Test
	public void commandWritesThePlainTables() throws Exception {
		File out = File.createTempFile("index", ".bin");
		// The arguments are the compressed file, then the file to write.
		DeCompressorInputStream.main(new String[] {"002_lanrizo/src/main/site/index.sit", out.getPath()});
		byte[] plain = Files.readAllBytes(out.toPath());
		assertEquals(8, plain[0]);
		// ISO-8859-1 maps each byte to one char, so the search cannot fail on bytes that are not
		// valid text.
		assertTrue(new String(plain, "ISO-8859-1").contains("plants/roses.html"));
	}

	@Test
	public void decodesEveryByteAcrossByteBoundariesThenEnds() throws Exception {
		byte[] data = new byte[3000];
		new Random(7).nextBytes(data);
		// The first 1000 bytes take only three values, which gives codes of mixed lengths that end
		// inside bytes.
		for(int i = 0; i < 1000; i++)
			data[i] = (byte)(i % 3);
		DeCompressorInputStream in = new DeCompressorInputStream(
			new ByteArrayInputStream(SiteIndexer.compress(data)));
		byte[] got = new byte[data.length];
		got[0] = (byte)in.read();
		// The bulk read must return all 2999 remaining bytes in one call.
		assertEquals(data.length - 1, in.read(got, 1, data.length - 1));
		assertArrayEquals(data, got);
		// After the end, every form of read gives -1.
		assertEquals(-1, in.read());
		assertEquals(-1, in.read(got, 0, 10));
		assertEquals(-1, in.read(got));

		// a table of one symbol, 'A': its leaf is the root, and each bit is one 'A'
		in = new DeCompressorInputStream(new ByteArrayInputStream(new byte[] {0, 1, 'A', 0}));
		assertEquals("AAAAAAAA", new String(in.readAllBytes(), "US-ASCII"));
	}
}
