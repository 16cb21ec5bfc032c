package com.lanrizo.sitesearch.lib;

import org.junit.Test;

import java.awt.Component;
import java.io.File;
import java.nio.file.Files;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

// job 1: tabs and first card follow the parameters; labels come from labels.<language>
public class StartTest {
	@Test
	public void opensOnTheChosenCardWithTheSiteLabels() throws Exception {
		File site = SiteSearchDriver.copySite();
		Files.write(new File(site, "labels." + Locale.getDefault().getLanguage()).toPath(),
			("Themen\nStichwort\nSuche\nKarte\nAnfang:\nListe:\nSuchwort:\nWorte:\nSeiten:\n"
			+ "Schliessen\nZeigen\nSeiten mit diesem Titel:\nAbbrechen\n").getBytes());
		SiteSearchDriver d = new SiteSearchDriver(site, "showSearch=0", "windowType=1");

		TabButtons tabs = SearchFrame.b_tabButtons;
		assertEquals(3, tabs.buttonCount);
		assertEquals("Stichwort", tabs.getCaption());
		assertTrue(((Component)SiteSearchDriver.frameField("p_indexPanel")).isVisible());
		assertTrue(SiteSearchDriver.find(tabs.getParent().getParent(), "Zeigen") != null);

		// the third tab shown is the map, since the search tab is hidden
		d.tab(2);
		assertEquals(3, tabs.getID());
		assertEquals("Karte", tabs.getCaption());
		assertTrue(((Component)SiteSearchDriver.frameField("p_mapPanel")).isVisible());
	}
}
