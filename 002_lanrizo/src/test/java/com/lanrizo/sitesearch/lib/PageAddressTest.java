/*
 * Indexes a copied site, gives the index a remote initial directory and writes it back as
 * index.sit, then starts the search with documentRoot=pages/. Opening a page from the topic tree
 * must print an address built from initialDir, then documentRoot, then the page path.
 */
package com.lanrizo.sitesearch.lib;

import com.lanrizo.sitesearch.SiteIndexer;
import com.lanrizo.sitesearch.lib.treeview.TreeView;

import org.junit.Test;

import java.io.File;

// The initial directory of the index, when remote, and documentRoot stand before the page
public class PageAddressTest {
	@Test
	public void remoteInitialDirAndDocumentRootLeadThePage() throws Exception {
		File site = SiteSearchDriver.copySite();
		SiteIndexer index = SiteIndexer.index(site);
		index.initialDir = "http://localhost/club/";
		SiteIndexer.write(new File(site, "index.sit"), index.indexTable());
		SiteSearchDriver d = new SiteSearchDriver(site, "documentRoot=pages/");

		TreeView tree = (TreeView)SiteSearchDriver.frameField("topicTree");
		d.clickTreeRow(tree, 1, 1, true);
		d.waitFor("Trying to show: http://localhost/club/pages/index.html");
		d.waitFor("Show document: http://localhost/club/pages/index.html in _blank");
	}
}
