/*
 * Lists the sites of one title by name in a small non-modal dialog centred on the screen. start
 * fills and shows it. Picking a list entry, Cancel and closing the window all end in hide, which
 * calls the search frame's sendToBrowser with the site's name only when a pick was made.
 */
package com.lanrizo.sitesearch.lib;

import com.lanrizo.sitesearch.parser.SiteEntry;
import com.lanrizo.sitesearch.parser.TitleEntry;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Toolkit;

/**
 * Lets the user choose which of the sites listed for a title should show the
 * page.
 */
public class ChooseSiteDialog extends Dialog {
    StringList sitesList;
    Button cancelButton;

    private int selected = -1;
    private SiteEntry[] sitesTable;
    private TitleEntry titleEntry;
    private SearchFrame parent;

    public ChooseSiteDialog (SearchFrame parent) {
	// Owned by a new frame that is never shown, not by the search frame.
	super(new Frame(), "", false);
	setTitle(Util.chooseSiteTitle);
	setFont(Util.font);
	this.parent = parent;
	init();
    }

    public void paint (Graphics g) {
	Util.drawTexture(g, size(), 3);
	super.paint(g);

    }

    public void init () {
	resize(200, 150);
	sitesList = new StringList();
	sitesList.setFont(Util.font);
	sitesList.resize(195, 100);
	setLayout(new BorderLayout());
	add("Center", sitesList);
	cancelButton = new Button(Util.chooseSiteCancelText);
	add("South", cancelButton);
	cancelButton.setFont(Util.font);
    }

    public void start (SiteEntry[] sites, TitleEntry title) {
	// Reset on each start so that a pick from an earlier showing is not sent again.
	selected = -1;
	this.titleEntry = title;
	this.sitesTable = sites;
	sitesList.clear();
	for (int i = 0; i < title.sites.size(); i++) {
	    // title.sites holds indices into the sites array, so list row i stands for the site at
	    // title.sites[i].
	    int idx = ((Integer) title.sites.elementAt(i)).intValue();
	    sitesList.addItem(sites[idx].getName());
	}
	Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
	Dimension d1 = size();
	reshape((d.width - d1.width) / 2, (d.height - d1.height) / 2, d1.width, d1.height);
	show();
    }

    public void hide () {
	if (selected > -1) {
	    // Maps the list row back through the title's indices; e.g. row 1 with indices [4, 7] sends
	    // the name of site 7.
	    int si = ((Integer) titleEntry.sites.elementAt(sitesList.getSelectedIndex())).intValue();
	    parent.sendToBrowser(sitesTable[si].getName());
	}
	super.hide();
    }

    public boolean action (Event e, Object o) {
	if (e.target == cancelButton) {
	    selected = -1;
	    hide();
	}
	return super.action(e, o);
    }

    public boolean handleEvent (Event e) {
	if (e.target == this) {
	    if (e.id == Event.WINDOW_DESTROY) {
		selected = -1;
		hide();
	    }
	} else if (e.target == sitesList) {
	    if (e.arg instanceof String) {
		selected = sitesList.getSelectedIndex();
		hide();
	    }
	}
	return super.handleEvent(e);
    }

}
