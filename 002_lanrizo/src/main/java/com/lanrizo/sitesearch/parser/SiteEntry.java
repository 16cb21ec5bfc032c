package com.lanrizo.sitesearch.parser;

/**
 * A page of the site: its name is the path below the initial directory, and index is its position
 * in the sites table.
 */
public class SiteEntry extends ParsedEntry {
	public int index;

	public SiteEntry(String name) {
		super(name);
	}
}
