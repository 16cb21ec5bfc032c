/*
 * A single-line text input whose editing is done by a zero-size TextField inside the panel, while
 * the panel paints the text, selection and caret itself. handleEvent updates the focus flag,
 * repaints, sends a copy of each event to the optional listener component, and then passes the
 * event on to the text field, whose result it returns. Painting goes to an offscreen image first
 * and reads the text, the selection and the caret position back from the text field. The first
 * event starts a CursorThread on this panel.
 */
package com.lanrizo.sitesearch.lib;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.TextField;

/** 
 * Panel with a textfield component.
 *
 * This panel is an extended TexturePanel. It contains a hidden textfield
 * and draws its text, selection and cursor itself.
 */
public class StringEdit extends TexturePanel {

	private TextField textField;
	private boolean focused = false;
	private boolean cursorVisible = false;
	public CursorThread cursorThread;
	private Component listener;

	public StringEdit(int texture, boolean border) {
		this(null, texture, border);
	}

	public StringEdit(Component listener, int texture, boolean border) {
		super(texture, border);
		this.listener = listener;
		textField = new TextField();
		setLayout(null);
		// Zero size keeps the real field invisible while it still takes focus and keys.
		textField.reshape(0, 0, 0, 0);
		textField.enable();
		textField.show();
		add(textField);
	}

	/**
	 * Focus is passed on to the hidden field, since that field is what receives the typing.
	 */
	public void requestFocus() {
		super.requestFocus();
		textField.requestFocus();
	}

    /**
	 * Redraw canvas.  
     */	
	public void repaint() {
		// Paints right away instead of queuing an update; getGraphics is null while the panel is
		// not displayed, and paint then returns at once.
		Graphics g = getGraphics();
		paint(g);
		if (g != null)
			g.dispose();
	}

    /**
	 * Method for paint graphics content.  
     */	
	public void paint(Graphics unscreenedGraphics) {
		try {
			if (unscreenedGraphics == null) return;

			Dimension r = size();
			// A new offscreen image of the current size is built on every paint and copied to the
			// screen in one step.
			Image offscreenimage = createImage(r.width, r.height);
			Graphics g = offscreenimage.getGraphics();

			super.paint(g);

			g.setColor(Color.gray);
			g.draw3DRect(0, 0, r.width, r.height, false);
			g.setColor(Util.colors[1]);
			drawLine(g);
			showCursor(g);
			// draw offscreen image on screen
			unscreenedGraphics.drawImage(offscreenimage, 0, 0, this);
			g.dispose();
		} catch (Throwable t) {
		}
	}

    /**
	 * Toggles the cursor and draws it when it is visible.
     */	
	protected synchronized void showCursor(Graphics g) {
		if (!focused)
			return;
		// Each call flips the caret state, so every repaint, not only the cursor thread,
		// alternates between showing and hiding it.
		cursorVisible = !cursorVisible;
		if ((g != null) && cursorVisible) {
			int cursorPosition = textField.getSelectionStart();
			Rectangle r;
			int xp = getStringWidth(g, (textField.getText().substring(0, cursorPosition)));
			// The Rectangle only holds the two ends of a vertical line: x and y are the start and
			// width and height are the end. With a prefix 14 px wide, the line runs at x = 18 from
			// y = 3 to height - 3.
			r = new Rectangle(xp + 4, 3, xp + 4, size().height - 3);
			g.setColor(Color.blue);
			g.drawLine(r.x, r.y, r.width, r.height);
		}
	}

	public boolean handleEvent(Event evt) {
		if (cursorThread == null) {
			cursorThread = new CursorThread(this);
			cursorThread.start();
		}
		// The focus flag is set before the repaint below, so the caret appears or vanishes in the
		// same pass.
		if (evt.id == Event.GOT_FOCUS)
			focused = true;
		if (evt.id == Event.LOST_FOCUS)
			focused = false;
		if (evt.id != Event.MOUSE_MOVE) repaint();

		if (listener != null)
			listener.handleEvent( new Event(this, evt.when, evt.id, evt.x, evt.y, evt.key, evt.modifiers, evt.arg));
		// Entering the panel or pressing a button on it moves focus to the hidden field.
		if ((evt.id == Event.MOUSE_ENTER || evt.id == Event.MOUSE_DOWN))
			textField.requestFocus();
		// A new event is rebuilt for the field, carrying only the id and arg.
		return textField.handleEvent(new Event(textField, evt.id, evt.arg));
	}

	public Dimension minimumSize() {
		// Font height plus 6 px for the border; before the panel is displayed getGraphics is null
		// and the font's metrics serve.
		return new Dimension(70, getFontHeight(getGraphics()) + 6);
	}

	public Dimension preferredSize() {
		return minimumSize();
	}

    /**
	 * Returns the text. 
	 * 
	 * @return   the text.
     */
	public String getText() {
		return textField.getText();
	}

	private int getStringWidth(Graphics g, String s) {
		if (g == null)
			return 0;
		FontMetrics fm = g.getFontMetrics();
		return fm.stringWidth(s);
	}

	private int getFontWidth(Graphics g) {
		FontMetrics fm = g.getFontMetrics();
		return fm.getMaxAdvance();
	}

	private int getFontHeight(Graphics g) {
		FontMetrics fm = g == null ? getFontMetrics(getFont()) : g.getFontMetrics();
		return fm.getHeight();
	}

	private void drawLine(Graphics g) {
		String line = textField.getText();
		int selectionStart = textField.getSelectionStart();
		int selectionEnd = textField.getSelectionEnd();

		g.setColor(Util.colors[1]);
		// Characters are drawn one at a time, each at the pixel width of the text before it plus
		// 3. Indexes from selectionStart up to, but not including, selectionEnd get a dark fill
		// and white text. For example, a selection of 1 to 3 in "hello" highlights "el", and the
		// character at index 3 switches the colour back to black.
		for (int i = 0; i < line.length(); i++) {
			int p = getStringWidth(g, line.substring(0, i));
			if (i >= selectionStart && i < selectionEnd) {
				g.setColor(new Color(49, 49, 99));
				g.fillRect(p + 3, 2, getStringWidth(g, line.substring(i, i + 1)), size().height -4);
				g.setColor(Color.white);
			}
			if (i == selectionEnd && i != selectionStart) {
				g.setColor(Color.black);
				g.setPaintMode();
			}
			// The baseline is the font height, which places the text on the panel's first line.
			g.drawString(line.substring(i, i + 1), p + 3, getFontHeight(g));
		}
	}
	
}
