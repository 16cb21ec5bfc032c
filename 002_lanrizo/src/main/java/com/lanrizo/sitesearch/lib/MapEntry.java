package com.lanrizo.sitesearch.lib;

public class MapEntry {
		
	public String history;
	public int index;
	boolean folderFilled;

	public MapEntry(int number, String classId) {
		this.index = number;
		history = classId +number+";";
		folderFilled = false;
	}

	public boolean addReference(Integer numb) {
		// history is a ';'-terminated list; an already present entry is not appended again. The
		// leading ';' keeps 2 from being found in 12.
		if ((";" + history).indexOf(";" + numb.toString() + ";") == -1) {	
			history = history + numb.toString() + ";";	
			return true;
		}
		return false;	
	}
}
