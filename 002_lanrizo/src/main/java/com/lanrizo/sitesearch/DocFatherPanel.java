package com.lanrizo.sitesearch;

import com.lanrizo.sitesearch.lib.FileReader;
import com.lanrizo.sitesearch.lib.SearchFrame;
import com.lanrizo.sitesearch.lib.Util;

import java.applet.Applet;
import java.awt.Container;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Image;
import java.awt.MediaTracker;

/**
 * The site search applet: loads the texture and labels, then shows the SearchFrame in the applet
 * or, with newWindow=1, in a window of its own.
 */
public class DocFatherPanel extends Applet {
	// the applet that gives the code base, document base and parameters
	public static Applet wrapper;
	// stands before every page name sent to the browser
	public static String manipulateDocumentRoot = "";
	public static boolean keywordsRead = false;
	private static boolean titlesRead = false;

	public static boolean areTitlesRead() {
		return titlesRead;
	}

	public static void setTitlesRead() {
		titlesRead = true;
	}

	public void init() {
		wrapper = this;
		Util.font = Util.tabButtonFont = new Font("Dialog", Font.PLAIN, 12);
		Util.useDecompressedImages = "1".equals(getParameter("useDecompressedImages"));
		if(getParameter("documentRoot") != null)
			manipulateDocumentRoot = getParameter("documentRoot");

		Image texture;
		if(Util.useDecompressedImages)
			texture = FileReader.readDecompressedImage("texture.ugf", getCodeBase(), this);
		else {
			// drawTexture needs the texture's size, so wait until it is loaded
			texture = getImage(getCodeBase(), "texture.gif");
			MediaTracker mt = new MediaTracker(this);
			mt.addImage(texture, 0);
			try {
				mt.waitForAll();
			} catch(InterruptedException e) {}
		}
		new Util(this, texture);

		int windowType = 0;
		if(getParameter("windowType") != null)
			windowType = Integer.parseInt(getParameter("windowType"));
		Container target = this;
		if("1".equals(getParameter("newWindow")))
			target = new Frame();
		new SearchFrame(target, getCodeBase(), this,
			!"0".equals(getParameter("showTopics")),
			!"0".equals(getParameter("showIndex")),
			!"0".equals(getParameter("showSearch")),
			!"0".equals(getParameter("showTree")),
			windowType);
		if(target != this)
			target.show();
	}
}
