/*
 * Draws a textured button showing a caption, written across or one letter per line, or an up or
 * down arrow, inside a 3D frame. The lit and shaded sides of the frame swap while the mouse is
 * held down. Corners named in the roundedEdges bit mask are cut off diagonally by EDGE_RAD pixels.
 * Every event is passed on to the parent container, which handles the click.
 */
package com.lanrizo.sitesearch.lib;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Point;

public class ButtonPanel extends TexturePanel {
    public static final int DIRECTION_HORIZONTAL = 1;
    public static final int DIRECTION_VERTICAL = 2;

    public static final int PICTURE_NONE = 0;
    public static final int PICTURE_UP = 1;
    public static final int PICTURE_DOWN = 2;

    /**
     * Corner flags combine with OR; UPPER_LEFT | LOWER_LEFT is 5 and cuts both left corners.
     */
    public static final int NONE = 0;
    public static final int UPPER_LEFT = 1;
    public static final int UPPER_RIGHT = 2;
    public static final int LOWER_LEFT = 4;
    public static final int LOWER_RIGHT = 8;

    /**
     * Static, so setEdgeRad changes the corner size of every button, not just this one.
     */
    private static int EDGE_RAD = 3;

    /**
     * False only between a mouse press and its release or exit.
     */
    private boolean raised = true;

    private String caption;
    private int drawDirection = DIRECTION_VERTICAL;
    private boolean enabled = true;
    private int picture = PICTURE_NONE;

    private int roundedEdges = NONE;

    public ButtonPanel (String caption, int texture, boolean invert) {
	super(texture, invert);
	this.caption = caption;
    }

    public ButtonPanel (int picture, int texture, boolean invert) {
	super(texture, invert);
	this.picture = picture;
    }

    public void setDrawDirection (int drawDirection) {
	this.drawDirection = drawDirection;
	// Paints at once through getGraphics() instead of queueing a repaint; before the panel is
	// displayed there is nothing to paint on.
	Graphics g = getGraphics();
	if (g != null) {
	    paint(g);
	    g.dispose();
	}
    }

    public void setRoundedEdges (int roundedEdges) {
	this.roundedEdges = roundedEdges;
	repaint();
    }

    public void setEdgeRad (int erad) {
	EDGE_RAD = erad;
	repaint();
    }

    /**
     * Keeps its own flag, which picks the caption colour, next to the component's enabled state.
     */
    public void enable() {
	this.enabled = true;
	repaint();
	super.enable();
    }

    public void disable() {
	this.enabled = false;
	repaint();
	super.disable();
    }

    /**
     * Texture first, then caption, then frame, so the frame lines are drawn over the rest.
     */
    public void paint (Graphics g) {
	super.paint(g);
	drawCaption(g);
	draw3dFrame(g, raised);
    }

    public boolean handleEvent (Event e) {
	if (e.id == Event.MOUSE_DOWN) {
	    raised = false;
	    repaint();
	} else if (e.id == Event.MOUSE_UP || e.id == Event.MOUSE_EXIT) {
	    raised = true;
	    repaint();
	}
	// The parent's return value becomes this panel's, so a press both changes the look and reaches
	// the parent.
	return getParent().handleEvent(e);
    }

    /**
     * Fixed 20 by 20, serving as both minimum and preferred size whatever the caption length.
     */
    public Dimension minimumSize () {
	return new Dimension(20, 20);
    }

    public Dimension getMinimumSize () {
	return minimumSize();
    }

    public Dimension preferredSize () {
	return minimumSize();
    }

    public Dimension getPreferredSize () {
	return preferredSize();
    }

    private void draw3dFrame (Graphics g, boolean raised) {
	Color oldCol = g.getColor();
	Dimension dim = size();
	// Raised puts white on the left and top and dark gray on the right and bottom; pressed swaps
	// the two.
	if (raised)
	    g.setColor(Color.white);
	else
	    g.setColor(Color.darkGray);
	drawLeftLine(g, dim);
	drawTopLine(g, dim);
	if (raised)
	    g.setColor(Color.darkGray);
	else
	    g.setColor(Color.white);
	drawRightLine(g, dim);
	drawBottomLine(g, dim);
	g.setColor(oldCol);
    }


    private void drawCaption (Graphics g) {
	Dimension dim = size();
	// Gray marks a disabled button.
	if (enabled)
	    g.setColor(Color.black);
	else
	    g.setColor(Color.gray);
	if (picture == PICTURE_NONE) {
	    if (drawDirection == DIRECTION_HORIZONTAL)
		g.drawString(caption, (dim.width - getStringWidth(g, caption)) / 2, (dim.height + getFontHeight(g)) / 2);
	    else {
		int h = getFontHeight(g);
		// Vertical text stacks one character per line and centres the block. For example, 5
		// characters at ascent 10 in a height of 100 start at y 25, the first baseline at 35.
		int starty = (dim.height - caption.length() * h) / 2;
		int startx = (dim.width - getFontWidth(g)) / 2;
		for (int i = 0; i < caption.length(); i++)
		    g.drawString(new Character(caption.charAt(i)).toString(), startx, starty + (i + 1) * h);
	    }
	} else {
	    // The arrow spans half the width and a quarter of it vertically; at 40 by 20 the up arrow
	    // runs from (10,15) to (20,5) to (30,15).
	    int px = dim.width / 2;
	    int py = dim.height / 2;
	    int quarter = dim.width / 4;
	    if (picture == PICTURE_UP) {
		g.drawLine(px - quarter, py + quarter / 2, px, py - quarter / 2);
		g.drawLine(px, py - quarter / 2, px + quarter, py + quarter / 2);
	    } else if (picture == PICTURE_DOWN) {
		g.drawLine(px - quarter, py - quarter / 2, px, py + quarter / 2);
		g.drawLine(px, py + quarter / 2, px + quarter, py - quarter / 2);
	    }
	}
    }

    /**
     * The ascent alone serves as the line height and for vertical centring; the descent is
     * ignored.
     */
    private int getFontHeight (Graphics g) {
	return g.getFontMetrics(g.getFont()).getAscent();
    }

    /**
     * The width of 'X' serves as the column width for vertical text.
     */
    private int getFontWidth (Graphics g) {
	return g.getFontMetrics(g.getFont()).charWidth('X');
    }

    private int getStringWidth (Graphics g, String s) {
	int ret = 0;
	for (int i = 0; i < s.length(); i++)
	    ret += g.getFontMetrics(g.getFont()).charWidth(s.charAt(i));
	return ret;
    }

    /**
     * Each edge runs from one corner to the next. It draws the diagonal cut only at its starting
     * corner and merely stops EDGE_RAD short at the far one, so every cut is drawn once, in that
     * edge's colour.
     */
    private void drawLeftLine (Graphics g, Dimension dim) {
	Point start = new Point(0, dim.height - 1);
	Point stop = new Point(0, 0);
	if ((roundedEdges & LOWER_LEFT) == LOWER_LEFT) {
	    g.drawLine(start.x + EDGE_RAD, start.y, start.x, start.y - EDGE_RAD);
	    start.y -= EDGE_RAD;
	}
	if ((roundedEdges & UPPER_LEFT) == UPPER_LEFT)
	    stop.y += EDGE_RAD;
	g.drawLine(start.x, start.y, stop.x, stop.y);
    }

    private void drawTopLine (Graphics g, Dimension dim) {
	Point start = new Point(0, 0);
	Point stop = new Point(dim.width - 1, 0);
	// With radius 3 the cut runs from (0,3) to (3,0), and the top line then starts at x 3.
	if ((roundedEdges & UPPER_LEFT) == UPPER_LEFT) {
	    g.drawLine(start.x, start.y + EDGE_RAD, start.x + EDGE_RAD, start.y);
	    start.x += EDGE_RAD;
	}
	if ((roundedEdges & UPPER_RIGHT) == UPPER_RIGHT)
	    stop.x -= EDGE_RAD;
	g.drawLine(start.x, start.y, stop.x, stop.y);
    }

    private void drawRightLine (Graphics g, Dimension dim) {
	Point start = new Point(dim.width - 1, 0);
	Point stop = new Point(dim.width - 1, dim.height - 1);
	if ((roundedEdges & UPPER_RIGHT) == UPPER_RIGHT) {
	    g.drawLine(start.x - EDGE_RAD, start.y, start.x, start.y + EDGE_RAD);
	    start.y += EDGE_RAD;
	}
	if ((roundedEdges & LOWER_RIGHT) == LOWER_RIGHT)
	    stop.y -= EDGE_RAD;
	g.drawLine(start.x, start.y, stop.x, stop.y);
    }

    private void drawBottomLine (Graphics g, Dimension dim) {
	Point start = new Point(dim.width - 1, dim.height - 1);
	Point stop = new Point(0, dim.height - 1);
	if ((roundedEdges & LOWER_RIGHT) == LOWER_RIGHT) {
	    g.drawLine(start.x - EDGE_RAD, start.y, start.x, start.y - EDGE_RAD);
	    start.x -= EDGE_RAD;
	}
	if ((roundedEdges & LOWER_LEFT) == LOWER_LEFT)
	    stop.x += EDGE_RAD;
	g.drawLine(start.x, start.y, stop.x, stop.y);
    }

}
