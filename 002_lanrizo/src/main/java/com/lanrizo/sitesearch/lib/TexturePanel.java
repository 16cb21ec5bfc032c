/*
 * Paints its background with Util.drawTexture for its category and offset. When draw3d is set it
 * adds a 3D frame whose top opening sits under the selected tab of SearchFrame.b_tabButtons.
 */
package com.lanrizo.sitesearch.lib;

import java.awt.Graphics;
import java.awt.Panel;

public class TexturePanel extends Panel {
	private int category;
	private int offset;
	private boolean draw3d;

	public TexturePanel(int category, boolean draw3d) {
	  this(category, 0, draw3d);
	}

	public TexturePanel(int category, int offset, boolean draw3d) {
		this.category = category;
		this.offset = offset;
		this.draw3d = draw3d;
	}

	public void paint(Graphics g) {
		Util.drawTexture(g, size(), category, offset);
		if(draw3d)
			Util.draw3DPanelFrame(g, size(), SearchFrame.b_tabButtons.selected,
				SearchFrame.b_tabButtons.buttonWidth);
	}
}
