/*
 * Drives the Search tab of the real site through its window. It pages the keyword list down to its
 * end and back, then types words into the search edit and checks which page titles remain. Finally
 * it opens one page with Display. Each check waits on the lists, since every typed key refills
 * them.
 */
package com.lanrizo.sitesearch.lib;

import org.junit.Test;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.util.Arrays;
import java.util.Vector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

// Keywords from the typed letters, their pages by title, every word kept, paging, Display
public class SearchTest {
	@Test
	public void wordsNarrowThePagesAndTheListPages() throws Exception {
		SiteSearchDriver d = new SiteSearchDriver(SiteSearchDriver.SITE);
		// Position 2 is the third tab, which is the Search card when all tabs are shown.
		d.tab(2);
		StringList words = SearchFrame.sl_searchList;
		StringList pages = SearchFrame.sl_searchFinallyList;
		d.waitUntil(() -> SiteSearchDriver.items(words).size() > 0, "the keywords");

		// down, then back up, a page at a time: each keyword once, in order
		Vector seen = new Vector();
		Vector starts = new Vector();
		// Allows at most 50 pages; the loop ends early once the down button is disabled on the
		// last page.
		for(int page = 0; page < 50; page++) {
			starts.addElement(SiteSearchDriver.items(words).elementAt(0));
			seen.addAll(SiteSearchDriver.items(words));
			if(!SearchFrame.b_downButton.isEnabled())
				break;
			d.click(SearchFrame.b_downButton, 5, 5);
		}
		assertEquals(Util.keyWords, seen);
		// Starts at the next-to-last page, since the last one is already shown; each click up must
		// bring back that page's first word.
		for(int i = starts.size() - 2; i >= 0; i--) {
			d.click(SearchFrame.b_upButton, 5, 5);
			assertEquals(starts.elementAt(i), SiteSearchDriver.items(words).elementAt(0));
		}
		assertFalse(SearchFrame.b_upButton.isEnabled());

		d.click((Component)SiteSearchDriver.frameField("e_searchEdit"), 5, 5);
		d.type("roses");
		d.waitUntil(() -> SiteSearchDriver.items(pages).size() == 5, "the pages of roses");
		assertEquals("roses", words.getSelectedItem());
		// Pages are listed by title, not by address, so two pages both titled Flower Show appear
		// twice.
		assertEquals(Arrays.asList("Flower Show", "Flower Show", "Plant Care", "Roses", "Welcome"),
			SiteSearchDriver.items(pages));
		d.type(" tulips");
		d.waitUntil(() -> SiteSearchDriver.items(pages).size() == 4, "the pages of roses and tulips");
		assertEquals(Arrays.asList("Flower Show", "Flower Show", "Plant Care", "Welcome"),
			SiteSearchDriver.items(pages));
		d.type(" zzz");
		d.waitUntil(() -> SiteSearchDriver.items(pages).size() == 0, "no pages");

		// the list still follows what is typed
		for(int i = 0; i < "roses tulips zzz".length(); i++)
			d.key(KeyEvent.VK_BACK_SPACE);
		// The sixteen backspaces above, one per character of "roses tulips zzz", leave the edit
		// empty, so only sunny is searched.
		d.type("sunny");
		d.waitUntil(() -> "sunny".equals(words.getSelectedItem()) && SiteSearchDriver.items(pages).size() == 1,
			"the pages of sunny");
		d.clickRow(pages, 0, false);
		d.clickButton(pages.getParent(), "Display");
		// The chosen page is printed by its path relative to the site.
		d.waitFor("Trying to show: plants/roses.html");
	}
}
