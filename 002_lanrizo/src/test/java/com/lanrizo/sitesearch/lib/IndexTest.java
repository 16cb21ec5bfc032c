package com.lanrizo.sitesearch.lib;

import org.junit.Test;

import java.awt.Component;
import java.awt.event.KeyEvent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

// Typing selects the nearest title; one page opens at once, several open the chooser
public class IndexTest {
	@Test
	public void typingSelectsTitlesThatOpenTheirPages() throws Exception {
		SiteSearchDriver d = new SiteSearchDriver(SiteSearchDriver.SITE);
		d.tab(1);
		StringList list = SearchFrame.sl_indexList;
		d.type("ro");
		assertEquals("Roses", list.getSelectedItem());
		d.key(KeyEvent.VK_BACK_SPACE);
		d.key(KeyEvent.VK_BACK_SPACE);
		// no title starts with "ta": the next one is chosen
		d.type("ta");
		assertEquals("Tulips", list.getSelectedItem());
		d.clickButton(list.getParent(), "Display");
		d.waitFor("Trying to show: plants/tulips.html");

		// Flower Show is the title of two pages
		d.clickRow(list, 1, true);
		ChooseSiteDialog chooser = (ChooseSiteDialog)SiteSearchDriver.frameField("chooseSiteDialog");
		d.waitUntil(chooser::isShowing, "the chooser");
		assertEquals("events/show2026.html", SiteSearchDriver.items(chooser.sitesList).elementAt(1));
		d.clickRow(chooser.sitesList, 1, true);
		d.waitFor("Trying to show: events/show2026.html");
		assertFalse(chooser.isShowing());

		// the chooser hid on the press, so the next press is still routed to it: spend it elsewhere
		d.click((Component)SiteSearchDriver.frameField("l_indexList"), 5, 5);
		d.clickRow(list, 1, true);
		d.waitUntil(chooser::isShowing, "the chooser");
		int shown = d.output().split("Trying to show").length;
		d.click(chooser.cancelButton, 5, 5);
		d.waitUntil(() -> !chooser.isShowing(), "the chooser to close");
		assertEquals(shown, d.output().split("Trying to show").length);
	}
}
