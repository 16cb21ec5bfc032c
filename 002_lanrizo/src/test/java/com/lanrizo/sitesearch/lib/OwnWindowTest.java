/*
 * Starts the search in its own Frame with closeOnShow=1, and finds that frame as the SearchFrame's
 * target container. It checks that Cancel hides the frame. Once shown again, opening a topic must
 * print a Show document line with target _blank and hide the frame.
 */
package com.lanrizo.sitesearch.lib;

import com.lanrizo.sitesearch.lib.treeview.TreeView;

import org.junit.Test;

import java.awt.EventQueue;
import java.awt.Frame;

import static org.junit.Assert.assertTrue;

// In its own window, Cancel hides the window, and closeOnShow=1 hides it after a page
public class OwnWindowTest {
	@Test
	public void cancelAndShowingAPageHideTheWindow() throws Exception {
		SiteSearchDriver d = new SiteSearchDriver(SiteSearchDriver.SITE, "newWindow=1", "closeOnShow=1");
		SearchFrame search = (SearchFrame)SearchFrame.b_tabButtons.getParent().getParent();
		Frame window = (Frame)search.targetContainer;
		assertTrue(window.isShowing());

		d.clickButton(window, "Cancel");
		d.waitUntil(() -> !window.isShowing(), "the window to hide");

		// show runs on the event thread, and the test waits for it to finish.
		EventQueue.invokeAndWait(window::show);
		TreeView tree = (TreeView)SiteSearchDriver.frameField("topicTree");
		d.waitUntil(tree::isShowing, "the window");
		d.clickTreeRow(tree, 1, 1, true);
		d.waitFor("Show document: " + SiteSearchDriver.SITE.toURI() + "index.html in _blank");
		d.waitUntil(() -> !window.isShowing(), "the window to hide");
	}
}
