package com.lanrizo.sitesearch.parser;

/**
 * An entry read from the index files, known by its name.
 */
public class ParsedEntry {
	private String name;

	public ParsedEntry(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
