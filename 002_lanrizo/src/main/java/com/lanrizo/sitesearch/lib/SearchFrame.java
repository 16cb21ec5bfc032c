/*
 * A search panel for an applet that shows up to four tabbed cards over a banner strip: a topics
 * tree, a title index, a keyword search and a link map, each of which opens the chosen page
 * through the applet context. The constructor builds every widget and adds only the enabled tabs.
 * It loads data for the first tab through checkPanelTableFilled and then starts AddKeysThread,
 * which fills the search lists. Each later tab click in handleEvent loads that tab's data once and
 * switches the CardLayout card. The children use a null layout, so arrangeComponents positions the
 * visible card on each paint and update, and setButtonStates enables the "show" buttons from the
 * current selection. Most widgets and both trees are static fields, so all instances share them
 * and each new instance replaces them.
 */
package com.lanrizo.sitesearch.lib;

import com.lanrizo.sitesearch.DocFatherPanel;
import com.lanrizo.sitesearch.lib.treeview.Folder;
import com.lanrizo.sitesearch.lib.treeview.Item;
import com.lanrizo.sitesearch.lib.treeview.TreeView;
import com.lanrizo.sitesearch.lib.treeview.TreeViewException;
import com.lanrizo.sitesearch.parser.LinkEntry;
import com.lanrizo.sitesearch.parser.ParsedEntry;
import com.lanrizo.sitesearch.parser.SiteEntry;
import com.lanrizo.sitesearch.parser.TitleEntry;

import java.applet.AppletContext;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.Toolkit;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.StringTokenizer;

public class SearchFrame extends Panel
{
	/**
	 * Fallback target for a banner click when the applet has no "bannerURL" parameter.
	 */
	private final static String SFS_WEB_ADDRESS = "http://www.vendor-site.example";

	private String browserName;

	/**
	 * The panel is added at Center of this container. Only when it is a Frame are the close
	 * buttons visible, the window packed and resized, and the wait cursor set.
	 */
	public Container targetContainer;
	/**
	 * Size recorded at construction and at the start of every paint.
	 */
	public Dimension paintedSize;

	// Close-Buttons werden nur in einem eigenen Fenster angezeigt
	Button createButton (String text, boolean buttonWindow)
	{
		Button b = new Button(text);
		b.setFont(Util.font);

		b.setForeground(Util.colors[1]);
		b.setBackground(Util.colors[7]);
		if (buttonWindow && !( targetContainer instanceof Frame))
		{
			b.hide();
		}
		return b;
	}

	/**
	 * The lb_show flags decide which tabs appear, and windowType picks the tab selected first. The
	 * order below matters: the initial tab's data must be loaded before arrangeComponents and
	 * setButtonStates, because both dereference topicTree or mapTree for tabs 0 and 3.
	 */
	public SearchFrame (Container targetContainer, URL codeBase, DocFatherPanel applet, boolean lb_showTopics, boolean lb_showIndex, boolean lb_showSearch, boolean lb_showTree, int windowType)
	{
		this.targetContainer = targetContainer;
		// codeBase and applet are static and are read later by the fill methods and the TreeView
		// constructors.
		SearchFrame.codeBase = codeBase;

		SearchFrame.applet = applet;


		browserName = System.getProperty("browser").toString();
		System.out.println("browser=" + browserName);

		// With no layout manager, every child's bounds come from arrangeComponents.
		setLayout(null);
		chooseSiteDialog = new ChooseSiteDialog(this);

		l_indexInput = new XLabel(Util.l_indexIText, 3);
		l_indexList = new XLabel(Util.l_indexLText, 3);
		l_searchInput = new XLabel(Util.l_searchIText, 3);
		l_searchList = new XLabel(Util.l_searchLText, 3);
		l_searchFinally = new XLabel(Util.l_searchFText, 3);

		// tabCount counts the added tabs and sizes the tab strip in arrangeComponents as
		// getButtonWidth() * tabCount + 3.
		b_tabButtons = new TabButtons(45, 1);

		// Each tab keeps its fixed ID 0 to 3, whatever tabs precede it; that ID is what
		// checkPanelTableFilled, arrangeComponents and setButtonStates switch on. Util.tbCaptions
		// also serve as the CardLayout card names.
		if (lb_showTopics)
		{
			b_tabButtons.addButton(Util.tbCaptions[0], 0);
			tabCount++;
		}
		if (lb_showIndex)
		{
			b_tabButtons.addButton(Util.tbCaptions[1], 1);
			tabCount++;
		}
		if (lb_showSearch)
		{
			b_tabButtons.addButton(Util.tbCaptions[2], 2);
			tabCount++;
		}
		if (lb_showTree)
		{
			b_tabButtons.addButton(Util.tbCaptions[3], 3);
			tabCount++;
		}
		b_tabButtons.setSelected(windowType);

		// These two buttons page sl_searchList in handleEvent; they stand in for its vertical
		// scroller, which is hidden below.
		b_upButton = new ButtonPanel(ButtonPanel.PICTURE_UP, 3, false);
		b_upButton.setRoundedEdges(ButtonPanel.UPPER_RIGHT);
		b_upButton.setEdgeRad(10);

		b_downButton = new ButtonPanel(ButtonPanel.PICTURE_DOWN, 3, false);
		b_downButton.setRoundedEdges(ButtonPanel.LOWER_RIGHT);
		b_downButton.setEdgeRad(10);

		// Close buttons pass true, so they are hidden unless the panel lives in its own Frame.
		b_topicsClose = createButton(Util.b_closeText, true);
		b_topicsShow = createButton(Util.b_showText, false);

		b_indexClose = createButton(Util.b_closeText, true);
		b_indexShow = createButton(Util.b_showText, false);
		b_searchClose = createButton(Util.b_closeText, true);
		b_searchShow = createButton(Util.b_showText, false);

		b_mapShow = createButton(Util.b_showText, false);
		b_mapClose = createButton(Util.b_closeText, true);

		e_searchEdit = new StringEdit(this, 4, false);
		e_indexEdit = new StringEdit(this, 4, false);

		sl_indexList = new StringList();
		sl_indexList.setColorFirstChar(true);

		// Titel wurden schon gelesen: Liste sofort fuellen
		if (DocFatherPanel.areTitlesRead())
		{
			// sl_indexList was just created, so titles loaded by an earlier instance must be
			// copied in here; fillIndexes would not do it, because the titles-read flag is already
			// set.
			sl_indexList.setUpdateMode(true);
			for (int i = 0; i < Util.indexTable.length; i++)
			{
				sl_indexList.addItem(Util.indexTable[i].getName());
			}
			sl_indexList.setUpdateMode(false);
		}

		sl_searchList = new StringList();
		sl_searchList.setScrollerHVisible(false);
		sl_searchList.setScrollerVVisible(false);
		sl_searchList.setColorFirstChar(true);

		sl_searchFinallyList = new StringList();

		// p_background is the 35-pixel strip holding the tab strip and banner; p_cardPanel swaps
		// the four cards by caption.
		p_background = new TexturePanel(0, false);
		p_background.setLayout(null);

		p_cardPanel = new TexturePanel(0, true);
		p_cardPanel.setLayout(new CardLayout());
		p_cardPanel.setFont(Util.font);

		p_topicPanel = new TexturePanel(3, 1, true);
		p_topicPanel.setLayout(null);

		p_indexPanel = new TexturePanel(3, 1, true);
		p_indexPanel.setLayout(null);

		p_searchPanel = new TexturePanel(3, 1, true);
		p_searchPanel.setLayout(null);

		p_mapPanel = new TexturePanel(3, 1, true);
		p_mapPanel.setLayout(null);

		this.appletContext = DocFatherPanel.wrapper.getAppletContext();

		// The banner comes either from a decompressed "banner.ugf" via FileReader or from
		// "banner.gif" relative to codeBase. A MalformedURLException is swallowed here.
		try
		{
			if (Util.useDecompressedImages)
			{
				bannerImage = new Picture(FileReader.readDecompressedImage("banner.ugf", SearchFrame.codeBase, SearchFrame.applet), false);
			} else
			{
				bannerImage = new Picture(appletContext.getImage(new URL(SearchFrame.codeBase, "banner.gif")), false);
			}
		} catch (MalformedURLException mue)
		{
		}

		add(p_background);

		p_background.add(b_tabButtons);
		p_background.add(bannerImage);


		add(p_cardPanel);

		// All four cards are added whatever the show flags say; only the tab buttons are filtered.
		p_cardPanel.add(Util.tbCaptions[0], p_topicPanel);
		p_topicPanel.add(b_topicsClose);
		p_topicPanel.add(b_topicsShow);

		p_cardPanel.add(Util.tbCaptions[1], p_indexPanel);
		p_indexPanel.add(l_indexInput);
		p_indexPanel.add(l_indexList);
		p_indexPanel.add(b_indexClose);
		p_indexPanel.add(b_indexShow);
		p_indexPanel.add(e_indexEdit);
		p_indexPanel.add(sl_indexList);

		p_cardPanel.add(Util.tbCaptions[2], p_searchPanel);
		p_searchPanel.add(l_searchInput);
		p_searchPanel.add(l_searchList);
		p_searchPanel.add(l_searchFinally);
		p_searchPanel.add(b_upButton);
		p_searchPanel.add(b_downButton);
		p_searchPanel.add(b_searchClose);
		p_searchPanel.add(b_searchShow);
		p_searchPanel.add(e_searchEdit);
		p_searchPanel.add(sl_searchList);
		p_searchPanel.add(sl_searchFinallyList);

		p_cardPanel.add(Util.tbCaptions[3], p_mapPanel);
		p_mapPanel.add(b_mapClose);
		p_mapPanel.add(b_mapShow);

		// The target's own layout is replaced, so this panel fills the container.
		targetContainer.setLayout(new BorderLayout());
		targetContainer.add("Center",this);

		if (targetContainer instanceof Frame)
		{
			((Frame) targetContainer).pack();
			((Frame) targetContainer).setResizable(true);
		}

		// Created before checkPanelTableFilled because fillKeywords (tab 2) calls setSearchKey on
		// it. It is started only later, after layout.
		addKeysThread = new AddKeysThread(this, sl_searchList, sl_searchFinallyList);
		((CardLayout)p_cardPanel.getLayout()).show(p_cardPanel, Util.tbCaptions[b_tabButtons.getID()]);

		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();

		checkPanelTableFilled(b_tabButtons.getID());

		if (targetContainer instanceof Frame)
		{
			// Centres a 400x400 window; for example, a 1024x768 screen places it at (312, 184).
			targetContainer.reshape( (d.width - 400) / 2, (d.height - 400) / 2, 400, 400);
		} else
		{
			// When embedded, the topics and map trees are also built up front if their tabs are
			// enabled, not just the first tab.
			if (lb_showTopics)
			{
				checkPanelTableFilled(0);
			}
			if (lb_showTree)
			{
				checkPanelTableFilled(3);
			}
		}

		arrangeComponents();
		invalidate();
		// Layout runs once before the thread starts, so the lists have real bounds when it first
		// fills them.
		paintedSize = size();

		addKeysThread.start();

		setButtonStates();

		// Puts the caret in the text field of the index or search tab, so typing starts at once.
		if (b_tabButtons.getID() == 1)
		{
			e_indexEdit.requestFocus();
		} else if (b_tabButtons.getID() == 2)
		{
			e_searchEdit.requestFocus();
		}
	}

	/**
	 * Set by each constructor from DocFatherPanel.wrapper; used by sendToBrowser and by banner
	 * clicks.
	 */
	private static AppletContext appletContext = null;

	private static ChooseSiteDialog chooseSiteDialog;

	private static URL codeBase;

	private int tabCount;

	private static XLabel l_indexInput;

	private static XLabel l_indexList;

	private static XLabel l_searchInput;

	private static XLabel l_searchList;

	private static XLabel l_searchFinally;

	private static DocFatherPanel applet;

	/* buttons */
	static TabButtons b_tabButtons;

	public static ButtonPanel b_upButton;
	public static ButtonPanel b_downButton;

	private static Button b_topicsClose;
	private static Button b_topicsShow;

	private static Button b_indexClose;
	private static Button b_indexShow;

	private static Button b_searchClose;
	private static Button b_searchShow;

	private static Button b_mapShow;
	private static Button b_mapClose;

	private Picture bannerImage;

	private static StringEdit e_searchEdit;
	private static StringEdit e_indexEdit;

	public static StringList sl_indexList;

	public static StringList sl_searchList;
	public static StringList sl_searchFinallyList;

	public static AddKeysThread addKeysThread;

	private static TexturePanel p_cardPanel;

	private static TexturePanel p_indexPanel;
	private static TexturePanel p_searchPanel;

	private static TexturePanel p_background;
	private static TexturePanel p_topicPanel;
	/**
	 * topicTree and mapTree stay null until fillTopics or fillMap runs; null doubles as the "not
	 * built yet" marker.
	 */
	private static TreeView topicTree;
	private static TreeView mapTree;
	private static TexturePanel p_mapPanel;

	/**
	 * Fixed minimum of 200 by 220 pixels, whatever tabs are shown.
	 */
	public Dimension minimumSize()
	{
		return new Dimension(200, 220);
	}


	/**
	 * Re-lays out after the default update, so components follow any size change between paints.
	 */
	public void update(Graphics g) 
	{
		super.update(g);
		arrangeComponents();
	}

	public void paint(Graphics g)
	{
		paintedSize = size();

		// If the panel is smaller than 100 in either direction inside its own window, the window is
		// reset to the centred 400x400 size.
		if ( (paintedSize.width < 100) || (paintedSize.height < 100))
		{
			// Only a stand-alone window is resized; an embedded panel keeps whatever size its host
			// gives it.
			if (targetContainer instanceof Frame)
			{
				Dimension d = Toolkit.getDefaultToolkit().getScreenSize();

				targetContainer.reshape( (d.width - 400) / 2, (d.height - 400) / 2, 400, 400);
			}
		}

		setBackground(Color.lightGray);
		super.paint(g);
		arrangeComponents();
		// Lets the key thread redraw its lists after the panel itself has been painted.
		addKeysThread.repaint();
	}

	/**
	 * Builds the path as Util.initialDir (only if useStaticReferences) + manipulateDocumentRoot +
	 * htmName and turns backslashes into slashes. The result is resolved against the document
	 * base. For example, with initialDir "docs/" and an empty root, "sub\\a.htm" becomes
	 * "docs/sub/a.htm".
	 */
	public void sendToBrowser(String htmName)
	{
		try
		{
			String fileName = "";
			if (Util.useStaticReferences)
			{
				fileName = Util.initialDir;
			}
			fileName += DocFatherPanel.manipulateDocumentRoot;
			fileName += htmName;

			fileName = fileName.replace('\\', '/');
			System.out.println("Trying to show: " + fileName);

			URL url = new URL(DocFatherPanel.wrapper.getDocumentBase(), fileName);

			String targetWindow = DocFatherPanel.wrapper.getParameter("targetWindow");
			if (targetWindow == null)
			{
				// Without a "targetWindow" parameter, pages open in a new browser window.
				targetWindow = "_blank";
			}
			appletContext.showDocument(url, targetWindow);

			String closeOnShowString = DocFatherPanel.wrapper.getParameter("closeOnShow");

			// The window is closed only when it is a Frame and closeOnShow is exactly "1".
			if ( ( (closeOnShowString == null)) || !(targetContainer instanceof Frame))
			{
				return;
			}

			if (closeOnShowString.equals("1"))
			{
				targetContainer.hide();
			}

		} catch (MalformedURLException mue)
		{
			System.out.println(mue.toString());
		}

	}
	
	/**
	 * Loads the titles once per run, guarded by DocFatherPanel's titles-read flag, and copies each
	 * indexTable name into sl_indexList. The topics, map and keyword fills call it first, because
	 * they read titles from Util.indexTable.
	 */
	public void fillIndexes()
	{
		if (!DocFatherPanel.areTitlesRead())
		{
			if (targetContainer instanceof Frame)
			{
				((Frame) targetContainer).setCursor(Frame.WAIT_CURSOR);
			}
			repaint();
	
			// The flag is set before readTitles runs, so a failing read is not retried on the next
			// call.
			DocFatherPanel.setTitlesRead();
	
			FileReader.readTitles(codeBase);
	
			sl_indexList.setUpdateMode(true);
			for (int i = 0; i < Util.indexTable.length; i++)
			{
				sl_indexList.addItem(Util.indexTable[i].getName());
			}
			sl_indexList.setUpdateMode(false);
	
			if (targetContainer instanceof Frame)
			{
				((Frame) targetContainer).setCursor(Frame.DEFAULT_CURSOR);
			}
		}
	}

	/**
	 * Runs once per DocFatherPanel.keywordsRead. The flag is set first, titles are ensured, and
	 * the keyword data is read into Util.keyWordData.
	 */
	private void fillKeywords()
	{
		if (!DocFatherPanel.keywordsRead)
		{
			DocFatherPanel.keywordsRead = true;
	
			if (targetContainer instanceof Frame)
			{
				((Frame) targetContainer).setCursor(Frame.WAIT_CURSOR);
			}
			repaint();
	
			fillIndexes();
			
			Util.keyWordData = FileReader.readKeys(codeBase);
			// An empty key makes the thread rebuild the search list from the data just loaded.
			addKeysThread.setSearchKey("");
	
			if (targetContainer instanceof Frame)
			{
				((Frame) targetContainer).setCursor(Frame.DEFAULT_CURSOR);
			}
		}
	}

	/**
	 * Builds topicTree once. Each site's path becomes nested folders through insertTreeviewEntry,
	 * ending in an item labelled with the site's title and holding its sitesTable index as an
	 * Integer.
	 */
	private void fillTopics()
	{
		if (topicTree == null)
		{
			if (targetContainer instanceof Frame)
			{
				((Frame) targetContainer).setCursor(Frame.WAIT_CURSOR);
			}
			repaint();
	
			fillIndexes();
	
			topicTree = new TreeView(applet, Util.tbCaptions[0], null, "topic");
			p_topicPanel.add(topicTree);
	
			for (int i = 0; i < Util.sitesTable.length; i++)
			{
				SiteEntry e = Util.sitesTable[i];
				String website = e.getName();
				String title = KeySearcher.getSiteTitle(Util.indexTable, e.index);
				insertTreeviewEntry(topicTree.Root, website, title, new Integer(e.index));
			}
	
			if (targetContainer instanceof Frame)
			{
				((Frame) targetContainer).setCursor(Frame.DEFAULT_CURSOR);
			}
		}
	}

	/**
	 * Reads Util.map and builds mapTree rooted at page 0, with history "" and titled by page 0's
	 * title or "Map". Only the first level is inserted here; deeper levels are built in
	 * handleEvent when a folder is opened.
	 */
	private void fillMap()
	{
		if (mapTree == null)
		{
			if (targetContainer instanceof Frame)
			{
				((Frame) targetContainer).setCursor(Frame.WAIT_CURSOR);
			}
			repaint();
	
			fillIndexes();
	
			FileReader.readMap(codeBase);
	
			MapEntry mapEntry = new MapEntry(0, "");
			String title = KeySearcher.getSiteTitle(Util.indexTable, 0);
			if (title == null)
			{
				title = "Map";
			}
			mapTree = new TreeView(applet, title, mapEntry, "map");
			p_mapPanel.add(mapTree);
	
			insertMapEntry(mapTree.Root, mapEntry);
	
			if (targetContainer instanceof Frame)
			{
				((Frame) targetContainer).setCursor(Frame.DEFAULT_CURSOR);
			}
		}
	}

	/**
	 * Expands one map folder lazily, once per MapEntry (folderFilled), replacing its
	 * "(evaluating...)" placeholder. Each reference of the source page not yet in the branch
	 * history becomes one of two things. A page with no outgoing references, or whose references
	 * are all held by the new entry, becomes a leaf item holding its Integer index. Any other page
	 * becomes a folder holding a MapEntry and a fresh placeholder. Any exception is printed, which
	 * leaves the folder partly filled.
	 */
	private void insertMapEntry(Folder parent, MapEntry sourceEntry)
	{
		try
		{
			if (!sourceEntry.folderFilled)
			{
				sourceEntry.folderFilled = true;
				parent.removeItem("(evaluating...)");
		
				LinkEntry sourceMapEntry = (LinkEntry) Util.map.elementAt(sourceEntry.index);
	
				for (int i = 0; i < sourceMapEntry.references.size(); i++)
				{
					int destinationNumber = ((Integer)sourceMapEntry.references.elementAt(i)).intValue();
	
					// Ziele, die schon in der History dieses Zweigs stehen, werden uebersprungen
	
					if (!sourceEntry.holds(destinationNumber))
					{
						// Wenn es am Ziel keine Verweise gibt, dann braucht es auch kein Folder zu sein
						LinkEntry destinationMapEntry = (LinkEntry) Util.map.elementAt(destinationNumber);
						if (destinationMapEntry.references.size() == 0)
						{
							String destinationTitle = KeySearcher.getSiteTitle(Util.indexTable, destinationNumber);
							parent.addItem(destinationTitle == null ? "" : destinationTitle, new Integer(destinationNumber));
						} else
						{
							// only go one level deeper, if there is at least one new destination
							MapEntry destinationEntry = new MapEntry(destinationNumber, sourceEntry.history);
	
							// The source page's own references are added to the new entry, so
							// links back to siblings do not count as new destinations one level
							// down.
							for (int j = 0; j < sourceMapEntry.references.size(); j++)
							{
								destinationEntry.addReference((Integer)sourceMapEntry.references.elementAt(j));
							}
							
							boolean oneDestinationAtLeastChecked = false;
	
							for (int k = 0; k < destinationMapEntry.references.size(); k++)
							{
								if (!destinationEntry.holds(((Integer) destinationMapEntry.references.elementAt(k)).intValue()))
								{
									oneDestinationAtLeastChecked = true;
									break;
								}
							}
	
							if (oneDestinationAtLeastChecked)
							{
								String destinationTitle = KeySearcher.getSiteTitle(Util.indexTable, destinationNumber);
								// The placeholder child lets the TreeView show the folder as
								// openable before its contents exist.
								parent.addFolder(destinationTitle == null ? "" : destinationTitle, destinationEntry).addItem("(evaluating...)", null);
							} else
							{
								// just leaf
								String destinationTitle = KeySearcher.getSiteTitle(Util.indexTable, destinationNumber);
								parent.addItem(destinationTitle == null ? "" : destinationTitle, new Integer(destinationNumber));
							}
						}
					}
				}
			}
		} catch (Exception e)
		{
			System.out.println(e);
		}

	}

	// legt fuer jeden Pfadbestandteil einen Folder an, der letzte wird ein Item
	void insertTreeviewEntry(Folder root, String fullName, String title, Integer index)
	{
		StringTokenizer st = new StringTokenizer(fullName, "/\\");
	
		Folder parent = root;
		while (st.hasMoreTokens())
		{
			String token = st.nextToken();
			if (st.hasMoreTokens()) // folder nonleaf
			{
				Folder f = (Folder) parent.lookup(token);
				if (f == null)
				{
					try
					{
						parent = parent.addFolder(token, null);
					} catch (TreeViewException e)
					{
						System.out.println(e);
					}
				} else
				{
					parent = f;
				}
			} else
			{ // leaf
				try
				{
					parent.addItem(title == null ? "" : title, index);
				} catch (TreeViewException e)
				{
					System.out.println(e);
				}
			}
		}
	}

	/**
	 * A title shared by exactly one site opens that site directly. Any other count, including
	 * zero, goes to chooseSiteDialog, which gets the whole sitesTable and the TitleEntry.
	 */
	private void showTitle(String title)
	{
		TitleEntry te = KeySearcher.getTitleEntry(title);
		if (te.sites.size() == 1)
		{
			ParsedEntry e = Util.sitesTable[((Integer)te.sites.elementAt(0)).intValue()];
			if (e != null)
			{
				sendToBrowser(e.getName());
			}
		} else
		{
			chooseSiteDialog.start(Util.sitesTable, te);
		}
	}

	private void showSite(int index)
	{
		// Null slots in sitesTable are skipped silently.
		if (Util.sitesTable[index] != null)
		{
			sendToBrowser(Util.sitesTable[index].getName());
		}
	}

	private void showSite(Integer i)
	{
		showSite(i.intValue());
	}

	/**
	 * Maps a tab ID to its loader; IDs outside 0 to 3 do nothing. Every loader guards itself, so
	 * repeated calls are cheap.
	 */
	private void checkPanelTableFilled(int panelTabButton)
	{
		if (panelTabButton == 0)
		{
			fillTopics();
		} else if (panelTabButton == 1)
		{
			fillIndexes();
		} else if (panelTabButton == 2)
		{
			fillKeywords();
		} else if (panelTabButton == 3)
		{
			fillMap();
		}
	}

	/**
	 * Up and down page clicks are consumed at once by returning true. Every other branch falls
	 * through to super.handleEvent and, when stateChanged is set, refreshes the show buttons
	 * first.
	 */
	public boolean handleEvent(Event event)
	{
		boolean stateChanged = false;

		if ( (event.target == b_upButton) && (event.id == Event.MOUSE_UP))
		{
			Util.searchListPageUp(sl_searchList);
			return true;
		} else if ( (event.target == b_downButton) && (event.id == Event.MOUSE_UP))
		{
			Util.searchListPageDown(sl_searchList);
			return true;
		} else if ( (event.target == e_indexEdit) && (event.id == Event.KEY_ACTION_RELEASE))
		{
			// Action keys such as arrows arrive as KEY_ACTION_RELEASE; they move the list
			// selection by one while focus stays in the edit field.
			if (event.key == Event.UP)
			{
				sl_indexList.setSelected(sl_indexList.getSelectedIndex() - 1, true);
			} else if (event.key == Event.DOWN)
			{
				sl_indexList.setSelected(sl_indexList.getSelectedIndex() + 1, true);
			}
	
		} else if ( (event.target == e_indexEdit) && (event.id == Event.KEY_RELEASE) )
		{ 
			stateChanged = true;
			
			// Each ordinary key release reselects the list entry that KeySearcher.searchTitle
			// finds for the text typed so far.
			sl_indexList.select(KeySearcher.searchTitle(e_indexEdit.getText()));
		} else if ( (event.target == e_searchEdit) && (event.id == Event.KEY_ACTION_RELEASE))
		{
			if (event.key == Event.UP)
			{
				sl_searchList.setSelected(sl_searchList.getSelectedIndex() - 1, true);
			} else if (event.key == Event.DOWN)
			{
				sl_searchList.setSelected(sl_searchList.getSelectedIndex() + 1, true);
			}
		} else if ( (event.target == e_searchEdit) && (event.id == Event.KEY_RELEASE)  ) 
		{ 
			stateChanged = true;

			// The thread receives the new key and refills sl_searchList from it.
			addKeysThread.setSearchKey(e_searchEdit.getText());
		} else if ( (event.target == sl_searchList) && (event.id == Event.LIST_SELECT) && (b_tabButtons.getID() == 2)) 
		{
			stateChanged = true;
			
			e_searchEdit.requestFocus();
			Util.fillSearchFinallyList(sl_searchList, sl_searchFinallyList, addKeysThread.searchKey);
		} else if ( (event.target == sl_indexList) && (event.id == Event.LIST_SELECT) && (b_tabButtons.getID() == 1))
		{
			stateChanged = true;
		    
			e_indexEdit.requestFocus();
	
			if (event.arg instanceof String)
			{
				showTitle( (String) event.arg);
			}
		} else if ( (event.target == sl_searchFinallyList) && (event.id == Event.LIST_SELECT) ) 
		{
			stateChanged = true;
	
			if (event.arg instanceof String)
			{
				// Result rows map by position to Util.searchFinallyEntries, which holds the site
				// indexes.
				showSite(Util.searchFinallyEntries[sl_searchFinallyList.getSelectedIndex()]);
			}
		} else if (event.target == b_tabButtons  && event.id == Event.MOUSE_UP)
		{ 
			stateChanged = true;
	
			// Data is loaded before the card is shown, so the tree exists when the repaint below
			// lays it out.
			checkPanelTableFilled(b_tabButtons.getID());
	
			((CardLayout)p_cardPanel.getLayout()).show(p_cardPanel, b_tabButtons.getCaption());
	
			repaint();
		} else if (event.target == topicTree)
		{ 
			stateChanged = true;
	
			if ( (event.id == TreeView.DOCUMENT_OPENED) && (event.arg instanceof Item))
			{
				// Topic leaves hold an Integer sitesTable index, set in insertTreeviewEntry.
				showSite(((Integer) ( (Item) event.arg).getContent()).intValue());
			}
		} else if ( (event.target == mapTree))
		{ 
			stateChanged = true;
	
			if ( (event.id == TreeView.FOLDER_OPENED) && (event.arg instanceof Folder))
			{
				// Folder wird geoeffnet: Inhalt erst jetzt erzeugen
				Folder f = (Folder) event.arg;
				try
				{
					// A map folder's content is the MapEntry given to addFolder in insertMapEntry;
					// on an exception only the event is printed.
					insertMapEntry(f, (MapEntry) f.getContent());
				} 
				catch (Exception e)
				{
					System.out.println(event);
				}
			}
			else if ( (event.id == TreeView.DOCUMENT_OPENED) && (event.arg instanceof Item))
			{ // mouse double click leaf
	            showSite(((Integer) ( (Item) event.arg).getContent()).intValue());
			}
		} else if ( (event.target == bannerImage) && (event.id == Event.MOUSE_DOWN))
		{
	
			// The banner URL is taken as absolute, not relative to the code or document base.
			String banner_url = DocFatherPanel.wrapper.getParameter("bannerURL");
			if (banner_url == null)
			{
				banner_url = SFS_WEB_ADDRESS;
			}
			String targetWindow = DocFatherPanel.wrapper.getParameter("targetWindow");
			if (targetWindow == null)
			{
				targetWindow = "_blank";
			}
	
			try
			{
				appletContext.showDocument(new URL(banner_url), targetWindow);
			} catch (Exception exc)
			{
				System.out.println(exc);
			}
		}
		if (stateChanged)
		{
			setButtonStates();
		}
		return super.handleEvent(event);
	}

	public boolean action(Event event, Object arg)
	{
		// Folders in the topics tree hold null content, so only a leaf opens a site.
		if (event.target == b_topicsShow)
		{
			Item caretItem = topicTree.Root.getCaretItem();
			if ( (caretItem != null) && (caretItem.getContent() != null))
			{
				showSite( ((Integer) caretItem.getContent()).intValue());
			}
			return true;
		}
		else if (event.target == b_indexShow)
		{
			String selectedTopic = sl_indexList.getSelectedItem();
			if (selectedTopic != null)
			{
				showTitle(selectedTopic);
			}
			return true;
		}
		else if (event.target == b_searchShow)
		{
			// Relies on setButtonStates having disabled this button while no result row is
			// selected.
			showSite(Util.searchFinallyEntries[sl_searchFinallyList.getSelectedIndex()]);
			return true;
		}
		else if (event.target == b_mapShow)
		{
			// Map folders hold a MapEntry and open that page; leaves hold an Integer index.
			Item caretItem = mapTree.Root.getCaretItem();
			if (caretItem != null)
			{
				if (caretItem instanceof Folder)
				{
					showSite(new Integer(((MapEntry)((Folder)caretItem).getContent()).index));
				}
				else
				{
					showSite( ((Integer) caretItem.getContent()).intValue());
				}
			}
			return true;
		} 
		else if ( (event.target == b_indexClose) || (event.target == b_searchClose) || (event.target == b_topicsClose) || (event.target == b_mapClose))
		{
			// Close buttons exist only in a Frame, so this hides the whole window.
			targetContainer.hide();
			return true;
		}
		
		return super.action(event, arg);
	}

	/**
	 * Updates only the show button of the current tab. Topics needs a caret on a leaf, index needs
	 * a selected title, search needs a selection in both lists, and map needs any caret item.
	 */
	private void setButtonStates()
	{
		switch (b_tabButtons.getID())
		{
			case 0:

				Item caretItem = topicTree.Root.getCaretItem();
				if ( (caretItem == null) || (caretItem instanceof Folder))
				{
					b_topicsShow.disable();
				}
				else 
				{
					b_topicsShow.enable();
				}
				break;			
			case 1:
				if (sl_indexList.getSelectedIndex() == -1)
				{
					b_indexShow.disable();
				}
				else
				{
					b_indexShow.enable();
				}
	
			break;
			case 2:
				if ( (sl_searchList.getSelectedIndex() == -1) || (sl_searchFinallyList.getSelectedIndex() == -1))
				{
					b_searchShow.disable();
				} 
				else
				{
					b_searchShow.enable();
				}
	
			break;
			case 3:
				if (mapTree.Root.getCaretItem() == null)
				{
					b_mapShow.disable();
				} else
				{
					b_mapShow.enable();
				}
			break;
		}
	}

	/**
	 * Lays out the top strip and only the active card. Inactive cards keep their old bounds until
	 * their tab is chosen, since tab clicks repaint and paint calls back here.
	 */
	public void arrangeComponents()
	{
		int offset = 25;
		int yLoc = 0;
		int width;
		Dimension d = size();
		int type = b_tabButtons.getID();
		int yD = getFontMetrics(Util.font).getHeight();

		width = d.width - 2 * offset;
		int yIncrement;

		p_background.reshape(0, 0, d.width, 35);

		Dimension d2 = bannerImage.size();
		// The banner is right-aligned 4 pixels from the edge, with its bottom on the strip's
		// 35-pixel line.
		bannerImage.reshape(d.width - d2.width - 4, 35 - d2.height, d2.width, d2.height);

		b_tabButtons.reshape(2, 16, b_tabButtons.getButtonWidth() * tabCount + 3, 20);
		yLoc += 35;
		b_tabButtons.repaint();

		// cardPanel
		Dimension d2Size;

		p_cardPanel.reshape(0, yLoc, d.width, d.height - yLoc);

		d2Size = p_cardPanel.size();

		/* TopicPanel arrange */
		if (type == 0)
		{
			yLoc = 0;

			p_topicPanel.reshape(0, 0, d2Size.width, d2Size.height);
			int topicsButtonYBorder = offset;
			Dimension bt_Dim = p_topicPanel.size();

			topicTree.reshape(offset, offset, bt_Dim.width - 2 * offset, bt_Dim.height - 2 * offset - 30);

			int b_showOffset;

			if (!(targetContainer instanceof Frame))
			{
				// The two 65-pixel buttons sit 70 apart, 135 wide in all. In a Frame the pair is
				// centred; embedded, a further 70 is taken off. For example, a width of 400 gives
				// x = 132 in a Frame and 97 embedded.
				b_showOffset = (bt_Dim.width - 135 - 70) / 2;
			} else
			{
				b_showOffset = (bt_Dim.width - 135) / 2;
			}

			// Buttons sit 25 pixels above the bottom margin, which is why the tree leaves 30 extra
			// pixels below it.
			b_topicsClose.reshape(b_showOffset, bt_Dim.height - topicsButtonYBorder - 25, 65, 23);

			b_topicsShow.reshape(b_showOffset + 70, bt_Dim.height - topicsButtonYBorder - 25, 65, 23);
			return;

			/* IndexPanel arrange */
		} else if (type == 1)
		{
			yLoc = 0;
			yIncrement = yD + offset;

			p_indexPanel.reshape(0, 0, d2Size.width, d2Size.height);
			int topicsButtonYBorder = offset;
			Dimension bt_Dim = p_indexPanel.size();

			l_indexInput.reshape(offset, yLoc + offset, width, yD);
			yLoc += yIncrement;

			int b_showOffset;

			e_indexEdit.reshape(offset, yLoc + 3, width, yD + 6);
			yLoc += yD + 8;

			l_indexList.reshape(offset, yLoc + 15, width, yD);
			yLoc += yD + 15;
			// The index list takes all the height left above the buttons. With yD = 15 and a card
			// height of 330, yLoc reaches 93, so the list is 330 - 30 - 3 - 93 - 25 = 179 pixels
			// tall.
			int listHeight = bt_Dim.height - 30 - 3 - yLoc - offset;

			sl_indexList.reshape(offset, yLoc + 3, width, listHeight);
			yLoc += listHeight; 

			if (!(targetContainer instanceof Frame))
			{
				b_showOffset = (bt_Dim.width - 135 - 70) / 2;
			}
			else
			{
				b_showOffset = (bt_Dim.width - 135) / 2;
			}

			b_indexClose.reshape(b_showOffset, bt_Dim.height - topicsButtonYBorder - 25, 65, 23);
			b_indexShow.reshape(b_showOffset + 70, bt_Dim.height - topicsButtonYBorder - 25, 65, 23);
			
			// Focus returns to the edit field on every relayout of the index card.
			e_indexEdit.requestFocus();
			return;

			/* SearchPanel arrange */
		} else if (type == 2)
		{
			yLoc = 0;
			yIncrement = yD + offset;

			p_searchPanel.reshape(0, 0, d2Size.width, d2Size.height);
			int topicsButtonYBorder = offset;
			Dimension bt_Dim = p_searchPanel.size();

			l_searchInput.reshape(offset, yLoc + offset, width, yD);
			yLoc += yIncrement;

			int b_showOffset;

			e_searchEdit.reshape(offset, yLoc + 3, width, yD + 6);
			yLoc += yD + 8;

			l_searchList.reshape(offset, yLoc + 15, width, yD);
			yLoc += yD + 15;
			// The remaining height is split between the keyword list and the result list, which
			// get the same height. With yD = 15 and a card height of 330, (330 - 16 - 93 - 25 -
			// 15) / 2 - 15 - 5 gives 70 pixels each.
			int listHeight = (bt_Dim.height - 16 - yLoc - offset - yD) / 2 - yD - 5;
			sl_searchList.reshape(offset, yLoc + 3, width - 20, listHeight);

			if (!(targetContainer instanceof Frame))
			{
				b_showOffset = (bt_Dim.width - 135 - 70) / 2;
			} else
			{
				b_showOffset = (bt_Dim.width - 135) / 2;
			}

			// The keyword list is 20 pixels narrower to leave room for the paging buttons, each
			// half its height.
			b_upButton.reshape(offset + width - 20, yLoc + 3, 20, listHeight / 2);
			b_downButton.reshape(offset + width - 20, yLoc + (listHeight / 2) + 3, 20, listHeight / 2);			

			yLoc += listHeight + 6;

			l_searchFinally.reshape(offset, yLoc + 5, width, yD);
			sl_searchFinallyList.reshape(offset, yLoc + yD + 5 + 3, width, listHeight);

			b_searchClose.reshape(b_showOffset, bt_Dim.height - topicsButtonYBorder - 25, 65, 23);
			b_searchShow.reshape(b_showOffset + 70, bt_Dim.height - topicsButtonYBorder - 25, 65, 23);
			/* MapPanel arrange */
		} else if (type == 3)
		{
			yLoc = 0;

			p_mapPanel.reshape(0, 0, d2Size.width, d2Size.height);
			int topicsButtonYBorder = offset;
			Dimension bt_Dim = p_mapPanel.size();

			int b_showOffset;

			// The map card uses the same tree and button geometry as the topics card.
			mapTree.reshape(offset, offset, bt_Dim.width - 2 * offset, bt_Dim.height - 2 * offset - 30);

			// calculate x space for the buttons (dependent on targetContainer)

			if (!(targetContainer instanceof Frame))
			{
				b_showOffset = (bt_Dim.width - 135 - 70) / 2;
			} else
			{
				b_showOffset = (bt_Dim.width - 135) / 2;
			}

			b_mapClose.reshape(b_showOffset, bt_Dim.height - topicsButtonYBorder - 25, 65, 23);

			b_mapShow.reshape(b_showOffset + 70, bt_Dim.height - topicsButtonYBorder - 25, 65, 23);
		}
	}
}
