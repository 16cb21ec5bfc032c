/*
 * Polls in the background until terminate is set. Each round it repaints the search frame when the
 * frame's size differs from the size last painted. It refills both search lists whenever the key
 * changes or a repaint is asked for, and otherwise sleeps 300 ms.
 */
package com.lanrizo.sitesearch.lib;

import java.awt.Dimension;

public class AddKeysThread extends Thread {
	private StringList searchList;
	private StringList searchFinallyList;
	// volatile: set by the UI thread, read by the loop
	public volatile boolean terminate = false;
	public volatile boolean updated = false;
	public volatile String searchKey = "";
	private SearchFrame searchFrame;
	
	public AddKeysThread (SearchFrame searchFrame, StringList searchList, StringList searchFinallyList) {
		this.searchFrame = searchFrame;
		this.searchList = searchList;
		this.searchFinallyList = searchFinallyList;
	}
	
	public void setSearchKey (String searchKey) {
		this.searchKey = searchKey;
		updated = false;
	}
	
	public void repaint () {
		updated = false;
	}
	
	public void run () {
		while (!terminate) {
			Dimension ds = searchFrame.size();
			if (ds.width != searchFrame.paintedSize.width || ds.height != searchFrame.paintedSize.height)
				searchFrame.repaint();
			if (!updated) {
				// Set before the refill, so a key set while filling clears it again and causes one
				// more pass.
				updated = true;
				Util.fillSearchList(searchList, searchKey);
				Util.fillSearchFinallyList(searchList, searchFinallyList, searchKey);
			} else
				try {
					sleep(300);
				} catch (InterruptedException e) {
					System.out.println("kat: Interrupted.");
				}
		}
	}
}
