/*
 * Starts the search on a copied site with its own label file and checks the tabs, card and labels
 * it opens with. It then checks tab width against the tab font. Last, it checks that parts lay out
 * and paint without a window, by counting the black pixels of captions.
 */
package com.lanrizo.sitesearch.lib;

import org.junit.Test;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

// Tabs and first card follow the parameters; labels come from labels.<language>
public class StartTest {
	@Test
	public void opensOnTheChosenCardWithTheSiteLabels() throws Exception {
		File site = SiteSearchDriver.copySite();
		// The file name follows the JVM's default language, so the labels load under whatever
		// locale the test runs.
		Files.write(new File(site, "labels." + Locale.getDefault().getLanguage()).toPath(),
			("Themen\nStichwort\nSuche\nKarte\nAnfang:\nListe:\nSuchwort:\nWorte:\nSeiten:\n"
			+ "Schliessen\nZeigen\nSeiten mit diesem Titel:\nAbbrechen\n").getBytes());
		// With search hidden, the test expects three tabs and the card labelled Stichwort opened
		// first.
		SiteSearchDriver d = new SiteSearchDriver(site, "showSearch=0", "windowType=1");

		TabButtons tabs = SearchFrame.b_tabButtons;
		assertEquals(3, tabs.buttonCount);
		assertEquals("Stichwort", tabs.getCaption());
		assertTrue(((Component)SiteSearchDriver.frameField("p_indexPanel")).isVisible());
		assertTrue(SiteSearchDriver.find(tabs.getParent().getParent(), "Zeigen") != null);

		// the third tab shown is the map, since the search tab is hidden
		d.tab(2);
		// The id keeps the label order, so Karte is 3 although its tab stands third.
		assertEquals(3, tabs.getID());
		assertEquals("Karte", tabs.getCaption());
		assertTrue(((Component)SiteSearchDriver.frameField("p_mapPanel")).isVisible());

		// tabs are as wide as the widest caption in the tab font, whatever font the graphics has
		Util.tabButtonFont = new Font("Dialog", Font.BOLD, 24);
		// A fresh image's graphics has its own default font, so the width matches only if paint
		// measures with Util.tabButtonFont.
		Graphics g = new BufferedImage(600, 40, BufferedImage.TYPE_INT_RGB).getGraphics();
		tabs.paint(g);
		// For example, a caption 110 pixels wide in the tab font gives buttons 120 wide.
		assertEquals(g.getFontMetrics(Util.tabButtonFont).stringWidth("Stichwort") + 10, tabs.buttonWidth);
	}

	/**
	 * Counts pure black pixels, ignoring alpha.
	 */
	static int black(BufferedImage image) {
		int n = 0;
		for(int y = 0; y < image.getHeight(); y++)
			for(int x = 0; x < image.getWidth(); x++)
				if((image.getRGB(x, y) & 0xffffff) == 0)
					n++;
		return n;
	}

	static BufferedImage painted(Component c, int width, int height) {
		c.resize(width, height);
		// A new TYPE_INT_RGB image starts all black, so any pixel the component leaves unpainted
		// adds to the count.
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		c.paint(image.getGraphics());
		return image;
	}

	@Test
	public void partsMeasureAndPaintBeforeTheyAreShown() {
		Panel parent = new Panel();
		parent.setFont(new Font("Dialog", Font.PLAIN, 12));
		StringEdit edit = new StringEdit(6, false);
		parent.add(edit);
		// The height is measured from the parent's 12 point font before the edit is shown.
		assertTrue(edit.preferredSize().height > 6);
		TabButtons tabs = new TabButtons(new String[] {"a"}, 45, 1);
		tabs.addButton("b", 7);
		// getID then gives 7, the id passed with the added button.
		assertEquals(7, tabs.getID());
		// With no captions, the caption is the empty string, not null.
		assertEquals("", new TabButtons(45, 1).getCaption());

		// a caption lies whole inside its button, across and down
		ButtonPanel button = new ButtonPanel("Go", 6, false);
		button.setDrawDirection(ButtonPanel.DIRECTION_HORIZONTAL);
		BufferedImage whole = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
		Graphics g = whole.getGraphics();
		g.setColor(Color.white);
		g.fillRect(0, 0, 100, 100);
		g.setColor(Color.black);
		// Only counts are compared, so where the text lands matters only in that it lies whole
		// inside the image.
		g.drawString("Go", 10, 30);
		assertEquals(black(whole), black(painted(button, 60, 20)));
		g.setColor(Color.white);
		g.fillRect(0, 0, 100, 100);
		g.setColor(Color.black);
		g.drawString("G", 10, 30);
		g.drawString("o", 10, 60);
		button.setDrawDirection(ButtonPanel.DIRECTION_VERTICAL);
		// The height allows one ascent per letter plus 4 pixels, room for both letters stacked.
		assertEquals(black(whole), black(painted(button, 20, 2 * g.getFontMetrics().getAscent() + 4)));
	}
}
