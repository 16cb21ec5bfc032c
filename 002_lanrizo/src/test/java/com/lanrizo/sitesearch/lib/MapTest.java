package com.lanrizo.sitesearch.lib;

import com.lanrizo.sitesearch.lib.treeview.Folder;
import com.lanrizo.sitesearch.lib.treeview.TreeView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

// A tree of links from page 0; a folder lists the pages it links to, not those on its branch
public class MapTest {
	@Test
	public void foldersListLinksOffTheirBranch() throws Exception {
		SiteSearchDriver d = new SiteSearchDriver(SiteSearchDriver.SITE);
		d.tab(3);
		TreeView tree = (TreeView)SiteSearchDriver.frameField("mapTree");
		assertEquals("Welcome", tree.Root.getName());
		// Welcome links to Calendar, Roses and Tulips
		assertEquals(3, tree.Root.size());
		d.clickTreeRow(tree, 2, 1, true);
		Folder roses = (Folder)tree.Root.lookup("Roses");
		// Roses links to Plant Care and back to Welcome, which is on its branch
		assertEquals(1, roses.size());
		assertNotNull(roses.lookup("Plant Care"));
		assertNull(roses.lookup("Welcome"));

		d.clickTreeRow(tree, 3, 2, true);
		d.waitFor("Trying to show: plants/care.html");
		d.clickTreeRow(tree, 1, 1, false);
		d.clickButton(tree.getParent(), "Display");
		d.waitFor("Trying to show: events/calendar.html");
		String rows = tree.Root.toString();
		// a row each, indented by its depth
		assertTrue(rows, rows.contains("0\t:Welcome\n") && rows.contains("4\t:  Plant Care\n"));
	}

	@Test
	public void aBranchHoldsEachPageByItsWholeNumber() {
		MapEntry entry = new MapEntry(12, "");
		assertTrue("2 is not 12", entry.addReference(new Integer(2)));
		assertFalse(entry.addReference(new Integer(12)));
		assertFalse(entry.addReference(new Integer(2)));
	}
}
