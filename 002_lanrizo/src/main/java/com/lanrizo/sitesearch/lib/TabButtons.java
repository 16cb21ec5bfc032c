/*
 * Draws a horizontal row of tabs on an AWT Panel. Captions and ids are parallel arrays, and
 * selected holds the current tab, which a mouse-up or setSelected changes and getCaption and getID
 * read. When Util.tabButtonFont changes, paint first resizes the buttons to the widest caption,
 * then fills the used width with Util.drawTexture and draws each tab through drawButton. Every
 * size and position override ends in setBounds or setSize, which cache width, height and left for
 * getSize and drawing.
 */
package com.lanrizo.sitesearch.lib;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Rectangle;

public class TabButtons extends Panel {
	private boolean sizeSet = false;
	private int left, top;
	private int width = 90,
		      height = 35;
	/**
	 * captions and ids are parallel, and addButton keeps both the same length as buttonCount.
	 */
	private String[] captions;
	private int[] ids;
	public int buttonCount;
	public int buttonWidth = 45;
	private Font font;
	public int selected;

	public TabButtons(int bw, int s) {
		this(new String[0], bw, s);
	}

	public TabButtons(String[] c, int bw, int s) {
		captions = c;
		ids = new int[c.length];
		setBackground(Color.lightGray);

		buttonCount = c.length;
		buttonWidth = bw;
		selected = s;
	}

	/**
	 * Grows both arrays by one and copies the old entries, so each add costs time in proportion to
	 * the current count.
	 */
	public void addButton(String caption, int id) {
		String[] captionsT = new String[buttonCount + 1];
		for(int i = 0; i < buttonCount; i++) {
			captionsT[i] = captions[i];
		}
		int[] idsT = new int[buttonCount + 1];
		for(int i = 0; i < buttonCount; i++) {
			idsT[i] = ids[i];
		}
		captionsT[buttonCount] = caption;
		idsT[buttonCount] = id;

		buttonCount += 1;
		captions = captionsT;
		ids = idsT;
	}

	public int getButtonWidth() {
		return buttonWidth;
	}

	public String getCaption() {
		if(captions != null && selected < captions.length)
		  return captions[selected];
		return "";
	}

	public int getID() {
		return ids[selected];
	}

	public Dimension getSize() {
		return new Dimension(width, height);
	}

	public void setBounds(int x, int y, int w, int h) {
		left = x;
		top = y;
		width = w;
		height = h;
		// Calls the superclass reshape because this class's reshape calls back into setBounds and
		// would loop.
		super.reshape(x,y,w,h);
	}

	public void setBounds(Rectangle r) {
		setBounds(r.x, r.y, r.width, r.height);
	}

	public void setButtonCount(int bc) {
		buttonCount = bc;
		repaint();
	}
	
	public void setButtonWidth(int bw) {
		buttonWidth = bw;
		repaint();
	}
	
	public void setCaptions(String captions[]) {
		if(captions.length != buttonCount) throw new IllegalArgumentException();
		this.captions = captions;
	}

	public void setLocation(int x, int y) {
		setBounds(x,y,width,height);
	}

	public void setLocation(Point p) {
		setBounds(p.x,p.y,width,height);
	}

	public void setSelected(int s) {
		selected = s;
		repaint();
	}

	public void setSize(int w, int h) {
		width = w;
		height = h;
		super.resize(w,h);
	}

	public void setSize(Dimension d) {
		setSize(d.width, d.height);
	}

	public void resize(int w, int h) {
		setSize(w,h);
	}

	public void resize(Dimension d) {
		setSize(d.width, d.height);
	}

	public void reshape(int x, int y, int w, int h) {
		setBounds(x,y,w,h);
	}

	public void reshape(Rectangle r) {
		setBounds(r.x,r.y,r.width,r.height);
	}

	public Dimension size() {
	  return getSize();
	}

	public Dimension minimumSize() {
		return new Dimension(45,20);
	}

	public Dimension getMinimumSize() {
		return minimumSize();
	}

	public Dimension preferredSize() {
		return minimumSize();
	}

	public Dimension getPreferredSize() {
		return preferredSize();
	}

	/**
	 * Font height plus 10 pixels of padding. getGraphics needs a displayed component to return a
	 * context.
	 */
	public int getPreferredHeight() {
		Graphics g = getGraphics();
		int h = g.getFontMetrics(g.getFont()).getHeight() + 10;
		g.dispose();
		return h;
	}

	public void paint(Graphics g) {
		// Reference comparison, so widths are recomputed only when another Font object is
		// installed. Each button becomes the widest caption plus 10, at least 10; captions
		// measuring 30 and 52 give 62.
		if(font != Util.tabButtonFont) {
			font = Util.tabButtonFont;
			int maxButtonWidth = 10;
			for(int i = 0; i < captions.length; i++) {
				int w = g.getFontMetrics(font).stringWidth(captions[i]) + 10;
				if(w > maxButtonWidth)
				  maxButtonWidth = w;
			}
			setButtonWidth(maxButtonWidth);
			super.setFont(font);
		}

		Color tabsColor = Util.colors[0];
		if(tabsColor != Util.defaultColor)
		  setBackground(tabsColor);

	  if(!sizeSet) {
	  	sizeSet = true;
	  	setSize(width, height);
	  }
		Dimension d = size();
		// Adds one pixel per button for the black right edge drawn at l+buttonWidth, so 4 buttons
		// of 60 give 244. The clip keeps texture and tabs inside that width.
		d.width = buttonCount*buttonWidth + buttonCount;
		g.clipRect(0,0,d.width,d.height);
		Util.drawTexture(g, d, 3, 2);
		g.setFont(Util.tabButtonFont);

		for(int i = 0; i < buttonCount; i++) {
			drawButton(g, i);
		}
	}

	public void drawButton(Graphics g, int idx) {
		// Each tab starts at the panel's own left plus one button width per index. The selected
		// tab rises to y 0; the others start at y 2 with two colors[0] rows above.
		int l = left + buttonWidth*idx;
		if(idx == 0) {
			g.setColor(Util.colors[0]);
			g.drawLine(left - 2,0,left - 2, height);
			g.drawLine(left - 1,0,left - 1, height);
		}
		int tabTop = 2;
		if(selected == idx) tabTop = 0;
		g.setColor(Color.white);
		g.drawLine(l,tabTop,l+buttonWidth - 1,tabTop);
		if(selected == idx) {
			Color c = Util.colors[3];
			if(c == Util.defaultColor) c = Color.lightGray;
			g.setColor(c);
			g.drawLine(l,tabTop+1,l+buttonWidth - 1,tabTop+1);
			g.setColor(Color.white);
		} else {
			g.setColor(Util.colors[0]);
			g.drawLine(l,tabTop-1,l+buttonWidth,tabTop-1);
			g.setColor(Util.colors[0]);
			g.drawLine(l,tabTop-2,l+buttonWidth,tabTop-2);
			g.setColor(Color.white);
		}
		// The left edge is white for the selected and first tab and black otherwise. The gray
		// inner right edge is skipped on the tab just before the selected one.
		if(selected != idx && idx != 0)
		  g.setColor(Color.black);
		g.drawLine(l,tabTop,l,height);
		g.setColor(Color.gray);
		if(idx != selected - 1)
		  g.drawLine(l+buttonWidth - 1,tabTop + 1,l+buttonWidth - 1,height);
		g.setColor(Color.black);
		g.drawLine(l+buttonWidth,tabTop,l+buttonWidth,height);
		if(captions != null) {
			g.setColor(Util.colors[1]);
			// Centred on the tab: with width 60 and text 40 the caption starts at l+10. The
			// baseline is 14 when selected and 15 otherwise.
			g.drawString(captions[idx],(l + (buttonWidth -
				       g.getFontMetrics(g.getFont()).stringWidth(captions[idx])) / 2),(tabTop / 2) +
					14);
		}
	}

	public boolean handleEvent(Event e) {
		if(e.id == Event.MOUSE_UP) {
			// Integer division maps x to a tab, so width 45 and x 100 give 2. A click past the
			// last tab selects the last one.
			selected = e.x / buttonWidth;
			if(selected >= buttonCount) {
				selected = buttonCount - 1;
			}
			repaint();
		}
		return super.handleEvent(e);
	}
}
