/*
 * A TexturePanel without a frame that paints one string at x 2 in colors[1]. Its preferred size is
 * the text width plus 4 by the font height plus 5.
 */
package com.lanrizo.sitesearch.lib;

import java.awt.Dimension;
import java.awt.Graphics;

public class XLabel extends TexturePanel {
	private String lbl;

	public XLabel(String label, int idx) {
		super(idx, false);
		lbl = label;
	}

	public Dimension preferredSize() {
		return new Dimension(getFontMetrics(getFont()).stringWidth(lbl) + 4,
			getFontMetrics(getFont()).getHeight() + 5);
	}

	public void paint(Graphics g) {
		super.paint(g);
		g.setFont(Util.font);
		g.setColor(Util.colors[1]);
		g.drawString(lbl, 2,
			(size().height / 2 +
			 getFontMetrics(getFont()).getHeight() + 2) / 2);
	}
}
