package com.lanrizo.sitesearch.parser;

import java.util.Vector;

/**
 * The links of the site with the given index: references holds the indexes (Integer) of the
 * sites it links to.
 */
public class LinkEntry {
	public int index;
	public Vector references = new Vector();

	public LinkEntry(int index) {
		this.index = index;
	}
}
