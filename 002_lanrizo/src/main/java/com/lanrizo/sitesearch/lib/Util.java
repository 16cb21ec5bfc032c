/*
 * Holds shared static state for the search panels: label strings, the colors table, the word and
 * title tables, and painting helpers. The constructor stores the panel and texture that
 * drawTexture uses and replaces the default labels from a localized file when one loads.
 * fillSearchList pages keyWords into a StringList and records each shown word's index in
 * searchListEntries. fillSearchFinallyList then resolves the selected word, intersects site lists
 * for any further query words and fills the detail list with sorted titles. searchFinallyEntries
 * keeps the matching site numbers in row order.
 */
package com.lanrizo.sitesearch.lib;

import com.lanrizo.lang.IntBuffer;
import com.lanrizo.sitesearch.DocFatherPanel;
import com.lanrizo.sitesearch.parser.SiteEntry;
import com.lanrizo.sitesearch.parser.TitleEntry;
import com.lanrizo.util.Comparator;
import com.lanrizo.util.SortedVector;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.io.DataInputStream;
import java.net.URL;
import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

public class Util {

	public static final int TABLES_VERSION = 8;

	public static boolean useStaticReferences;
	public static boolean dontAlterUseStRefs = false;
	// enables combining several query words.
	public static boolean enableBooleanSearch = true;

	// fonts used for tab buttons and other components.
	public static Font font = null, tabButtonFont;
	// table of link titles.
	public static TitleEntry indexTable[];
	// stores index of the searchable words.
	public static IntBuffer keyWordData;
	// stores all searchable words.
	public static Vector keyWords = new Vector();
	public static Vector map = null;
	public static SiteEntry sitesTable[];
	// sort result titles sub-numerically instead of plainly.
	public static boolean sortSubNumerical = false;
	public static boolean useDecompressedImages = false;

	public static String initialDir = null;
	/**
	 * A slot in colors holding this value means no custom color: drawTexture tiles the texture
	 * there, and the tab painters substitute lightGray or skip setting a background.
	 */
	public static Color defaultColor = new Color(0xFFFFFFFF);
	/**
	 * In the shown code, index 0 is the tab background and stripes, 1 is caption and label text,
	 * and 3 is the selected tab highlight.
	 */
	public static Color[] colors = {
		defaultColor,
		new Color(0x00000000),
		new Color(0x00313163),
		defaultColor,
		defaultColor,
		defaultColor,
		Color.lightGray,
		Color.lightGray,
		Color.blue
	};

	public static String tbCaptions[] = {
		"Topics",
		"Index",
		"Search",
		"Map", };

	public static String l_indexIText = "Type in first letters:";
	public static String l_indexLText = "Click to desired entry:";
	public static String l_searchIText = "Type in first letters:";
	public static String l_searchLText = "Click to shorten list:";
	public static String l_searchFText = "Click to desired entry:";
	public static String b_closeText = "Cancel";
	public static String b_showText = "Display";
	public static String chooseSiteTitle =
		"Title appears in the following pages:";
	public static String chooseSiteCancelText = "Cancel";

	/*
	* SOME FIELDS FOR LINKS SEARCH
	*/
	private static Hashtable searchListEntries = null;
	// keyWords index of the first word shown in the search list
	private static int searchListStart = 0;
	public static int searchFinallyEntries[] = null;
	private static Image texture;
	/**
	 * Static fields set by an instance constructor, so the most recently constructed Util supplies
	 * the texture and observer for every drawTexture call.
	 */
	private static DocFatherPanel io;

  // For displaying field labels in the given language.
	public Util(DocFatherPanel io, Image texture) {
		this.io = io;
		this.texture = texture;
		String language = getLanguage(io, null);
		try {
			// The file is read line by line in field order: one line for each of the four tab
			// captions, then the nine labels below.
			DataInputStream dis = new DataInputStream(
				new URL(DocFatherPanel.wrapper.getCodeBase(), "labels." + language).
				openStream());
			for(int i = 0; i < tbCaptions.length; i++)
			  tbCaptions[i] = dis.readLine();
			l_indexIText = dis.readLine();
			l_indexLText = dis.readLine();
			l_searchIText = dis.readLine();
			l_searchLText = dis.readLine();
			l_searchFText = dis.readLine();
			b_closeText = dis.readLine();
			b_showText = dis.readLine();
			chooseSiteTitle = dis.readLine();
			chooseSiteCancelText = dis.readLine();
			dis.close();
		} catch(Throwable t) {
			System.out.println("Failed to load localized labels file (\"labels." +
				    language + "\"). Using defaults.");
		}
	}

	/**
	 * Each fallback runs only if the previous step throws: default locale, the user.language
	 * property, the "language" parameter, then def. With def null that step throws too, giving
	 * "en".
	 */
	String getLanguage(DocFatherPanel app, String def) {
		try {
			return Locale.getDefault().getLanguage().toLowerCase();
		} catch(Throwable t) {
			try {
				return System.getProperty("user.language").toLowerCase();
			} catch(Throwable tt) {
				try {
					return DocFatherPanel.wrapper.getParameter("language").toLowerCase();
				} catch(Throwable ttt) {
					try {
						return def.toLowerCase();
					} catch(Throwable tttt) {
						return "en";
					}
				}
			}
		}
	}

	public static void drawTexture(Graphics g, Dimension d, int idx) {
		drawTexture(g,d,idx,0);
	}

	/**
	 * If the slot's RGB equals defaultColor, the texture is tiled from (dx, dx) in steps of its
	 * own size, so dx 2 with a 16-pixel image places tiles at 2, 18, 34. Otherwise the whole area
	 * is filled flat.
	 */
	public static void drawTexture(Graphics g, Dimension d, int idx, int dx) {
		if(colors[idx].getRGB() == defaultColor.getRGB()) {
			Dimension size = new Dimension(
				texture.getWidth(io),
				texture.getHeight(io));
			    for(int y = dx; y < d.height; y += size.height) {
				    for(int x = dx; x < d.width; x += size.width) {
					    g.drawImage(texture,x,y, io);
				    }
			    }
		} else {
			g.setColor(colors[idx]);
			g.fillRect(0,0,d.width,d.height);
		}
	}

  /**
   * The top line repaints the frame edge under the selected tab, opening it: with bw 60 and
   * selected 1 it runs from x 65 to 124. Columns 0 to 3 are then filled with colors[0].
   */
  public static void draw3DPanelFrame(Graphics g, Dimension d, int selected, int bw) {
  	if(g == null) return;
  	g.setColor(Color.white);
  	g.draw3DRect(4,0,d.width - 5,d.height - 1,true);
  	Color c = Color.lightGray;
  	if(colors[3] != Util.defaultColor) c = colors[3];
  	g.setColor(c);
  	g.drawLine(5 + bw*selected,0,4 + bw*(selected+1),0);
  	g.setColor(colors[0]);
  	g.drawLine(0,0,0,d.height);
  	g.drawLine(1,0,1,d.height);
  	g.drawLine(2,0,2,d.height);
  	g.drawLine(3,0,3,d.height);
  }

  /**
   * An empty query starts at index 0. Otherwise, with boolean search, only the first word
   * positions the list, and a whitespace-only query passes "" to searchKey.
   */
  public static void fillSearchList(StringList list, String begin) {
  	int start = 0;
  	if(!"".equals(begin)) {	
  		String tmp = begin;
  		if(enableBooleanSearch) {
  			// only the first word is looked up
  			StringTokenizer st = new StringTokenizer(tmp);
  			// only whitespace: start at the first keyword
  			tmp = st.hasMoreTokens() ? st.nextToken() : "";
  		}
	  	start = KeySearcher.searchKey(keyWords, tmp);
  	}
  	fillSearchList(list, start);
  }

  /**
   * Shows up to getMaxLines words from start, stopping at the end of keyWords. searchListEntries
   * is rebuilt on each call, so only currently shown words can later be resolved to an index.
   */
  public static void fillSearchList(StringList list, int start) {
  	list.setUpdateMode(true);
  	list.clear();

  	searchListEntries = new Hashtable();
  	searchListStart = start;
  	int to = list.getMaxLines();
  	String s;
  	for(int i = 0; i < to; i++) {
 			if(start + i >= keyWords.size()) break;

 			s = (String)keyWords.elementAt(start + i);
 			searchListEntries.put(s, new Integer(start + i));
	  	list.addItem(s);
  	}
	  list.setSelected(0, false);
  	list.setUpdateMode(false);
  }

  /**
   * Pages only while the new start is within keyWords. With 25 words and 10 lines, start 10 moves
   * to 20 and shows words 20 to 24, and start 20 stays put.
   */
  public static void searchListPageDown(StringList list) {
	  int newStart = searchListStart + list.getMaxLines();
		if(newStart <= keyWords.size()) {
			fillSearchList(list, newStart);
			setButtonStates(list, newStart);
		}
  }

  /**
   * Clamps at 0, so paging up from start 3 with 10 lines returns to the top.
   */
  public static void searchListPageUp(StringList list) {
		int newStart = searchListStart - list.getMaxLines();
		if(newStart < 0) newStart = 0;
		fillSearchList(list, newStart);
		setButtonStates(list, newStart);		    
  }

  public static void fillSearchFinallyList(StringList main,
	    StringList det, String beginQuery) {
      	
    if(main == null || det == null || indexTable == null ||
	 keyWords == null || keyWordData == null || beginQuery == null)
	    return;
      	
      det.setUpdateMode(true);
      det.clear();
     
      int idx = 0;
  		if(main.getSelectedItem() == null) {
	      det.setUpdateMode(false);
  			return;
  		}
	  	// The selected string must come from the latest fillSearchList, because searchListEntries
	  	// maps only the words shown then.
	  	idx = ((Integer)searchListEntries.get(main.getSelectedItem())) .intValue();

	    searchFinallyEntries = KeySearcher.getKeywordLocations(keyWordData, idx);
				
			// The first token is the selected word, so only the second and later tokens are looked
			// up and intersected. For "java applet", the result is the selected word's sites that
			// also contain "applet".
			if(enableBooleanSearch) {	
				StringTokenizer st = new StringTokenizer(beginQuery);
				int count = 0;

				while(st.hasMoreTokens()) {
					String toSearch = st.nextToken();
					count++;
					if(count > 1) {
						idx = KeySearcher.getKeyEntry(keyWords, toSearch);
						searchFinallyEntries =
							combineKeywordSites(searchFinallyEntries,
							     KeySearcher.getKeywordLocations(keyWordData, idx));
					}
				}
			}
	    
      SortedVector sv = new SortedVector(
      	sortSubNumerical ?
      		new Comparator.SubNumericalObjectComparator() :
      			new Comparator.ObjectComparator());
      
      Vector bt = new Vector(searchFinallyEntries.length);
      
			int i;
			//Sorting titles to be displayed in alphabetical order.
    	for(i = 0; i < searchFinallyEntries.length; i++) {
	  		// sv.addElement returns where the title landed, and inserting the site number at the
	  		// same place keeps bt parallel to the sorted titles. Adding B then A gives titles [A,
	  		// B] and sites [a, b].
	  		int size = bt.size();
	  		int idxAlpha = sv.addElement(KeySearcher.getSiteTitle(indexTable, searchFinallyEntries[i]));
	  		if(idxAlpha == size)
	    		bt.addElement(new Integer(searchFinallyEntries[i]));
	  		else
	    		bt.insertElementAt(new Integer(searchFinallyEntries[i]), idxAlpha);
      	}
      	searchFinallyEntries = new int[bt.size()];
      	for(i = 0; i < bt.size(); i++) {
	  		searchFinallyEntries[i] = ((Integer)bt.elementAt(i)).intValue();
      	}
      for(i = 0; i < sv.size(); i++)
	det.addItem((String)(sv.elementAt(i)));
      det.setUpdateMode(false);
  }
  
  /**
   * Keeps each entry of ss1 found in ss2, scanning ss1 from the end, so the result is reversed.
   * {3,5,7} with {7,3} gives {7,3}; the later sort makes order irrelevant.
   */
  private static int[] combineKeywordSites(int ss1[], int ss2[]) {
  	IntBuffer ib = new IntBuffer();
  	for(int i = ss1.length - 1; i >= 0; i--) {
  		for(int k = 0; k < ss2.length; k++) {
  			if(ss1[i] == ss2[k]) { // found
  				ib.append(ss1[i]);
  				break;
  			}
  		}
  	}
  	int[] res = new int[ib.size()];
  	System.arraycopy(ib.getIntArray(), 0, res, 0, res.length);
  	return res;
  }

  private static void setButtonStates(StringList slist, int start) {
  	// Up is enabled whenever the list is not showing the first word.
  	if(start > 0)
  		SearchFrame.b_upButton.enable();
  	else
  		SearchFrame.b_upButton.disable();

  	// With 100 words and 10 lines, down stays enabled while start is below 90.
  	if(start < keyWords.size() - slist.getMaxLines())
  		SearchFrame.b_downButton.enable();
  	else
  		SearchFrame.b_downButton.disable();
  }
}
