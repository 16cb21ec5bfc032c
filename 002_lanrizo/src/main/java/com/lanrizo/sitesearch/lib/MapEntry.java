package com.lanrizo.sitesearch.lib;

public class MapEntry {
		
	public String history;
	public int index;
	boolean folderFilled;

	public MapEntry(int number, String parentHistory) {
		this.index = number;
		history = parentHistory +number+";";
		folderFilled = false;
	}

	// history is a ';'-terminated list; the leading ';' keeps 2 from being found in 12.
	public boolean holds(int number) {
		return (";" + history).indexOf(";" + number + ";") != -1;
	}

	public boolean addReference(Integer numb) {
		// an already present entry is not appended again
		if (!holds(numb.intValue())) {	
			history = history + numb.toString() + ";";	
			return true;
		}
		return false;	
	}
}
