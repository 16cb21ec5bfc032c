package com.lanrizo.sitesearch.lib;

import com.lanrizo.lang.IntBuffer;
import com.lanrizo.sitesearch.parser.TitleEntry;
import com.lanrizo.util.Comparator;

import java.util.Vector;

/** 
 * Contains util functions for searching the title Index.
 *
 * Function methods used for searching the header or keywords.
 */
 
public class KeySearcher {

    /**
	 * Searches for a given title in an Array of Title. 
	 *
	 * @param title - String to find title in table
	 * @return index of search result
     */	
	public static int searchTitle(String title) {
		// Must match the order Util.indexTable was sorted in, or the binary search lands in the
		// wrong place.
		Comparator comparator;
		if (Util.sortSubNumerical)
			comparator = new Comparator.SubNumericalObjectComparator(false);
		else
			comparator = new Comparator.ObjectComparator(false);

		TitleEntry [] a = Util.indexTable;
		int index=0;
		int left = 0;
		// Requires a non-empty table; with none the loop is skipped and the check below reads
		// a[0].
		int right = a.length - 1;

		// An equal comparison moves right, so the search converges on the first name not below the
		// title.
		while (left <= right) {
			index = (left + right) / 2;
			int comp = comparator.compareTo(title, a[index].getName());
			if (comp <= 0) right = index-1;
			if (comp > 0) left = index+1;
		}
		// Step past the last probe if it is still smaller, giving the insertion point. Names [b,
		// d], title e: returns 2, one past the end.
		if (comparator.compareTo(title, a[index].getName()) > 0)
			index++;
		return index;		
	}

    /**
	 * Searches for a Vector of ascending sorted Strings.  
	 *
	 * @param a - contains the request Strings
	 * @param key - String to find in the Vector
	 * @return index of search result
     */
	 public static int searchKey(Vector a, String key) {
		Comparator comparator;
		if(Util.sortSubNumerical)
			comparator = new Comparator.SubNumericalObjectComparator(false);
		else
			comparator = new Comparator.ObjectComparator(false);

		int index=0;
		int left = 0;
		int right = a.size() - 1;
		while (left <= right) {
			index = (left + right) / 2;
			int comp = comparator.compareTo(key, (String) a.elementAt(index));
			if (comp <= 0) right = index-1;
			if (comp > 0) left = index+1;
		}
		if (comparator.compareTo(key, (String) a.elementAt(index)) > 0)
			index++;
		return index;
	}

    /**
	 * Returns the position of a key in a list of Strings.
	 *
	 * @param keywords - contains Strings to search for
	 * @param key - request search
	 * @return position in list, or -1 if the key is not found
     */
	public static int getKeyEntry(Vector keywords, String key) {
		// searchKey gives a lower bound under the comparator; equals then confirms an exact match,
		// scanning forward to the end if needed.
		int keyIndex = searchKey(keywords, key);
		boolean found = false;
		while(keyIndex < keywords.size() && !found) {
			if(key.equals(keywords.elementAt(keyIndex)))
				found = true;
			else
				keyIndex++;
		}
		if(found) {
			return keyIndex;
		} else
			return -1;
	}

    /**
	 * Returns the title name for a given siteId 
	 *
	 * @param titles - title entries to search in
	 * @param siteId id of the site
	 * @return Title name on given id
     */
	public static String getSiteTitle(TitleEntry [] titles, int siteId) {	
		// The first title whose sites contain the id wins; null when none does.
		Integer site = new Integer(siteId);
		for(int i=0; i< titles.length; i++) {
			if(titles[i].sites.contains(site))
				return titles[i].getName();		
		}
		return null;
	}

    /**
	 * Returns the <code>TitleEntry</code> with the given label.
	 *
	 * @param  label Title label.
	 * @return TitleEntry as result of search, or null.
     */
	public static TitleEntry getTitleEntry(String label) {
		TitleEntry[] a = Util.indexTable;
		for(int i=0; i< a.length; i++) {
			if(a[i].getName().equals(label)) 
				return a[i];		
		}
		return null;
	}

    /**
	 * Returns Locations of keywords, which are stored in an IntBuffer 
	 *
	 * @param keyWord - Buffer to search keywords in
	 * @param i - keyword Index search position
	 * @return array of keyword List
     */	
	public static int [] getKeywordLocations(IntBuffer keyWord, int i) {
		// -1 is the "not found" result of getKeyEntry and yields no locations.
		if (i == -1)
			return new int[0];
	
		// Records are a count followed by that many ints; skipping record i advances count+1.
		// Buffer [2,7,9,1,4], i=1: p=3, result [4].
		int p = 0;	
		while (i-- > 0)
			p += (keyWord.readInt(p) + 1);
		int [] keys = new int[keyWord.readInt(p++)];
		for (int j = 0; j < keys.length; j++)
			keys[j] = keyWord.readInt(p++);
		return keys;
	}
}
