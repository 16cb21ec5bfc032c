package com.lanrizo.sitesearch.parser;

import java.util.Vector;

/**
 * A page title, with the indexes (Integer) of the sites that carry it.
 */
public class TitleEntry extends ParsedEntry {
	public Vector sites = new Vector();

	public TitleEntry(String name) {
		super(name);
	}
}
