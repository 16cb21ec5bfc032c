package com.lanrizo.sitesearch.lib;

import com.lanrizo.lang.IntBuffer;
import com.lanrizo.sitesearch.parser.TitleEntry;

import org.junit.Test;

import java.util.Arrays;
import java.util.Vector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

// the rules of the Search tab: how the words of a query combine, and how the keyword list pages
public class SearchRulesTest {
	static StringList list(int lines) {
		// not shown, a list counts 10 pixels a line
		StringList list = new StringList();
		list.resize(100, lines * 10);
		return list;
	}

	@Test
	public void everyWordMustBeAKeywordOfThePage() throws Exception {
		Util.keyWords = new Vector(Arrays.asList("alpha", "beta", "gamma"));
		// alpha on pages 0, 1, 2; beta on 1, 2; gamma on 2
		Util.keyWordData = new IntBuffer();
		int[] data = {3, 0, 1, 2, 2, 1, 2, 1, 2};
		for(int i = 0; i < data.length; i++)
			Util.keyWordData.append(data[i]);
		Util.indexTable = new TitleEntry[] {new TitleEntry("A"), new TitleEntry("B"), new TitleEntry("C")};
		for(int i = 0; i < 3; i++)
			Util.indexTable[i].sites.addElement(new Integer(i));
		StringList words = list(5), pages = list(5);

		String[][] queries = {
			{"alpha", "A", "B", "C"},
			{"alpha beta", "B", "C"},
			{"alpha beta gamma", "C"},
			// a word that is no keyword is not taken for the next keyword
			{"alpha bet"},
			{"alpha zzz"},
			// only spaces are as nothing typed
			{"  ", "A", "B", "C"},
		};
		for(int q = 0; q < queries.length; q++) {
			Util.fillSearchList(words, queries[q][0]);
			Util.fillSearchFinallyList(words, pages, queries[q][0]);
			assertEquals(queries[q][0], Arrays.asList(queries[q]).subList(1, queries[q].length),
				SiteSearchDriver.items(pages));
		}
	}

	@Test
	public void pagesStartAfterTheShownWordsAndStopAtTheEnds() throws Exception {
		Util.keyWords = new Vector();
		for(int i = 0; i < 11; i++)
			Util.keyWords.addElement("w" + (i < 10 ? "0" : "") + i);
		SearchFrame.b_upButton = new ButtonPanel(1, 3, false);
		SearchFrame.b_downButton = new ButtonPanel(2, 3, false);
		StringList words = list(5);
		Util.fillSearchList(words, 0);

		Util.searchListPageDown(words);
		assertEquals(Util.keyWords.subList(5, 10), SiteSearchDriver.items(words));
		assertTrue(SearchFrame.b_upButton.isEnabled());
		assertTrue(SearchFrame.b_downButton.isEnabled());
		Util.searchListPageDown(words);
		assertEquals(Arrays.asList("w10"), SiteSearchDriver.items(words));
		assertFalse(SearchFrame.b_downButton.isEnabled());

		Util.searchListPageUp(words);
		assertEquals(Util.keyWords.subList(5, 10), SiteSearchDriver.items(words));
		Util.searchListPageUp(words);
		Util.searchListPageUp(words);
		assertEquals(Util.keyWords.subList(0, 5), SiteSearchDriver.items(words));
		assertFalse(SearchFrame.b_upButton.isEnabled());
	}
}
