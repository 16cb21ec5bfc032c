/*
 * Starts the search with a banner address and a target window, clicks the banner, and waits for
 * the printed Show document line naming both.
 */
package com.lanrizo.sitesearch.lib;

import org.junit.Test;

import java.awt.Component;

// A click on the banner shows bannerURL in targetWindow
public class BannerTest {
	@Test
	public void bannerShowsItsAddress() throws Exception {
		SiteSearchDriver d = new SiteSearchDriver(SiteSearchDriver.SITE,
			"bannerURL=http://localhost/club/", "targetWindow=main");
		d.click((Component)SiteSearchDriver.field(SearchFrame.sl_indexList.getParent().getParent().getParent(),
			"bannerImage"), 10, 10);
		d.waitFor("Show document: http://localhost/club/ in main");
	}
}
