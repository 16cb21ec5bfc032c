/*
 * Calls the FileReader readers directly on indexed copies of the site. One test writes all three
 * tables as version 7, then checks that each reader names its file on standard error and leaves
 * its table empty. The other test cuts index.sit short twice and expects readTitles to return -1
 * within the timeout rather than keep reading.
 */
package com.lanrizo.sitesearch.lib;

import com.lanrizo.sitesearch.SiteIndexer;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

// each .sit file of another version than 8 is reported by its name and not read
public class FileReaderTest {
	@Test
	public void versionOtherThanEightIsReportedByFileName() throws Exception {
		File site = SiteSearchDriver.copySite();
		SiteIndexer index = SiteIndexer.index(site);
		index.version = 7;
		index.write(site);
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		// The version messages are read back from this buffer.
		System.setErr(new PrintStream(err, true));

		assertEquals(-1, FileReader.readTitles(site.toURI().toURL()));
		assertTrue(err.toString().contains("File index.sit is of older version"));
		assertEquals(0, Util.indexTable.length);
		assertEquals(0, Util.sitesTable.length);
		assertEquals(0, FileReader.readKeys(site.toURI().toURL()).size());
		assertTrue(err.toString().contains("File keywords.sit is of older version"));
		assertEquals(0, Util.keyWords.size());
		// readMap returns the version it found, 7, where readTitles returns -1.
		assertEquals(7, FileReader.readMap(site.toURI().toURL()));
		assertTrue(err.toString().contains("File map.sit is of older version"));
		assertEquals(0, Util.map.size());
	}

	@Test(timeout = 20000)
	public void aTruncatedIndexIsReportedNotReadOnAndOn() throws Exception {
		File site = SiteSearchDriver.copySite();
		byte[] plain = SiteIndexer.index(site).indexTable();
		// it ends inside the last title's list of pages, then inside the first page's name
		int[] ends = {plain.length - 2, 8};
		for(int i = 0; i < ends.length; i++) {
			// Each cut table is compressed again, so only the table data ends early, not the
			// coding around it.
			SiteIndexer.write(new File(site, "index.sit"), Arrays.copyOf(plain, ends[i]));
			assertEquals(-1, FileReader.readTitles(site.toURI().toURL()));
		}
	}
}
