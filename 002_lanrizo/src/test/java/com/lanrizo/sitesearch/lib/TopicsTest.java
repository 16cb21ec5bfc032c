package com.lanrizo.sitesearch.lib;

import com.lanrizo.sitesearch.lib.treeview.TreeView;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

// Pages grouped in folders by path, shown by title; double click or Display opens one
public class TopicsTest {
	@Test
	public void opensPagesFromTheirFolders() throws Exception {
		SiteSearchDriver d = new SiteSearchDriver(SiteSearchDriver.SITE);
		TreeView tree = (TreeView)SiteSearchDriver.frameField("topicTree");
		// Topics, Welcome, archive, events, plants
		d.clickTreeRow(tree, 4, 1, true);
		assertTrue(tree.Root.lookup("plants").isOpen());
		// plants holds Plant Care, Roses and Tulips
		d.clickTreeRow(tree, 6, 2, true);
		d.waitFor("Trying to show: plants/roses.html");
		d.waitFor("Show document: " + SiteSearchDriver.SITE.toURI() + "plants/roses.html in _blank");
		d.clickTreeRow(tree, 7, 2, false);
		d.clickButton(tree.getParent(), "Display");
		d.waitFor("Trying to show: plants/tulips.html");
	}
}
