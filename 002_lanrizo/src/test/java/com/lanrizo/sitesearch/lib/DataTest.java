/*
 * Gives the lily page a Cyrillic title, indexes the site into Unicode tables, and then rewrites
 * map.sit alone as version 7. The search must report the map by name, yet still list the Cyrillic
 * title and put its lowercase keyword last. The map tab then shows only the Welcome root, with the
 * map left empty.
 */
package com.lanrizo.sitesearch.lib;

import com.lanrizo.sitesearch.SiteIndexer;
import com.lanrizo.sitesearch.lib.treeview.TreeView;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

// A .sit file of another version is reported by name and not read; Unicode tables
public class DataTest {
	@Test
	public void unicodeTablesReadAndAnOldMapIsReported() throws Exception {
		File site = SiteSearchDriver.copySite();
		Files.write(new File(site, "plants/lilies.html").toPath(),
			"<html><head><title>\u041b\u0438\u043b\u0438\u0438</title></head></html>".getBytes("UTF-8"));
		SiteIndexer index = SiteIndexer.index(site);
		index.unicode = true;
		index.write(site);
		// Only map.sit is rewritten with the old version; index.sit and keywords.sit stay at
		// version 8.
		index.version = 7;
		SiteIndexer.write(new File(site, "map.sit"), index.mapTable());
		SiteSearchDriver d = new SiteSearchDriver(site);

		d.waitFor("java.io.IOException: File map.sit is of older version. Please rebuild.");
		assertTrue(SiteSearchDriver.items(SearchFrame.sl_indexList).contains("\u041b\u0438\u043b\u0438\u0438"));
		d.tab(2);
		d.waitUntil(() -> Util.keyWords.contains("\u043b\u0438\u043b\u0438\u0438"), "the keywords");
		assertEquals("\u043b\u0438\u043b\u0438\u0438", Util.keyWords.lastElement());

		d.tab(3);
		TreeView map = (TreeView)SiteSearchDriver.frameField("mapTree");
		assertTrue(map.isShowing());
		assertEquals("Welcome", map.Root.getName());
		assertEquals(0, Util.map.size());
	}
}
