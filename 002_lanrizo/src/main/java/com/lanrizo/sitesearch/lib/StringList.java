package com.lanrizo.sitesearch.lib;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.util.Vector;

/**
 * this class paints a scrollable String list.
 */

public class StringList extends Panel {

    /**
     * Each element is a String; the selection and scroller maximum are derived from its size.
     */
    private Vector items = new Vector();
    private Scrollbar scrollerH;
    private Scrollbar scrollerV;
    /**
     * While on, a row whose lowercased first character differs from the previous row's is drawn
     * with a bold first letter.
     */
    private boolean colorizefcc = false;     // colorize first-character-change state
    /**
     * 'Z' is never produced by toLowerCase, so the first row drawn is always compared as changed.
     * Each paint starts from it again.
     */
    private char lastFirst = 'Z';           // last "first-character"
    private int selected = -1;
    private boolean updateMode = false;
    private long lastClickTime;
    /**
     * Visible row number, not item index, so a double click still matches after scrolling between
     * clicks.
     */
    private long lastClickRow = -1;

    /**
     * Creates list.
     */
    public StringList() {
        scrollerH = new Scrollbar( Scrollbar.HORIZONTAL );
        // Arguments are value, visible amount, minimum and maximum.
        scrollerH.setValues( scrollerH.getValue(), 10, 0, 0 );
        scrollerH.setBackground( Util.colors[6]);
        scrollerV = new Scrollbar( Scrollbar.VERTICAL );
        scrollerV.setValues( scrollerV.getValue(), 10, 0, 0 );
        scrollerV.setBackground( Util.colors[6]);
        setLayout( null );
        add( scrollerV );
        add( scrollerH );
    }

    /**
	 * Redraw panel. 
     */	
    public void repaint() {
        // Suppresses redraws so a batch of addItem calls does not repaint each time;
        // setUpdateMode(false) repaints once.
        if ( updateMode ) return;
        Graphics g = getGraphics();
        paint( g );
        if ( g != null ) g.dispose();
    }

    /**
	 * This method does the Double Buffering.
     */	
    public void paint( Graphics unscreenedGraphics ) {
        try {
            if ( updateMode ) return ;

            if ( unscreenedGraphics == null ) return;

            Dimension r = size();
            
            java.awt.Image offscreenimage = createImage( r.width, r.height );
            
            Graphics g = offscreenimage.getGraphics();
            
            super.paint( g );
            
            // Scrollbars are placed on every paint: 15 px strips on the right and bottom edges.
            scrollerV.reshape( r.width - 15, 0, 15, r.height );
            scrollerH.reshape( 0, r.height - 15, r.width - 15, 15 );
            
            Util.drawTexture( g, r, 5 );
            drawFrame( g );
            
            int xoff = 4;
            int fh = getFontHeight( g );
            
            g.setColor( Util.colors[1]);
            
            int scrollerVValue = scrollerV.getValue();
            lastFirst = 'Z';
            Font bigFont;
            int maxLineWidth = 0;
            int w;
		    Dimension d = size();

            // At most getMaxLines rows, starting at the item given by the vertical scroller.
            for ( int i = 0; ( i < getMaxLines() ) && ( i + scrollerVValue < items.size() ); i++ ) {
                String item = ( String ) items.elementAt( i + scrollerVValue );

                w = getStringWidth( g, item );
                if ( w > maxLineWidth ) {
                    maxLineWidth = w;
                }
                // The selected row is drawn by drawMarkedLine, which also updates lastFirst.
                if ( i + scrollerVValue == selected ) {
                    drawMarkedLine( g, i, item );
                } else {
                    xoff = 4;
                    // Colouring is skipped while scrolled horizontally, since the first character
                    // may be off screen.
                    if (   item.length() > 0
                    		&& colorizefcc
                    		&& ( scrollerH.getValue() == 0 )
                    		&& ( Character.toLowerCase( item.charAt( 0 ) ) != lastFirst ) ) {
                               Font f = g.getFont();
                               bigFont = new Font( f.getFamily(), f.getStyle() | Font.BOLD, f.getSize() );
                               g.setFont( bigFont );
                               g.setColor( Util.colors[8] );
                               g.drawString( String.valueOf( item.charAt( 0 ) ), xoff, ( i + 1 ) * fh );
                               lastFirst = Character.toLowerCase( item.charAt( 0 ) );
                               xoff += getStringWidth( g, String.valueOf( item.charAt( 0 ) ) );
                               item = item.substring( 1 );
                               g.setColor( Util.colors[1]);
                               g.setFont( f );
                    }
                    // Horizontal scrolling counts characters, not pixels: value n drops the first
                    // n characters.
                    if ( item.length() > scrollerH.getValue() ) {
                        g.drawString( item.substring( scrollerH.getValue() ), xoff, ( i + 1 ) * fh );
                    }
                }
            }

            // adjust range of the horizontal scroller to the widest line
            int w2 = maxLineWidth + scrollerV.size().width - d.width;
            int stringWidth = getStringWidth( g, String.valueOf( 'x' ) );
            int t = w2 / stringWidth;
            int newMax = t + 1;
            if ( newMax != scrollerH.getMaximum() ) {
                scrollerH.setValues( scrollerH.getValue(), 10, 0, newMax );
            }
 
			// draw offscreen image on screen
			unscreenedGraphics.drawImage(offscreenimage,0, 0, this);
			g.dispose();

        } catch ( Throwable t ) {
        }
    }

	/**
	 * Set a selected value.
	 */
    public void setSelected( int selected, boolean doNotificate ) {
        // Negative input becomes -1 (no selection); the vertical scroller is then moved so the
        // selection is visible.
        this.selected = selected;

        // Past the last item, as by a click below a short list, the last item is selected.
        if ( this.selected >= items.size() ) {
            this.selected = items.size() - 1;
        }
        if ( this.selected < 0 ) {
            this.selected = -1;
        }

        if ( this.selected < scrollerV.getValue() ) {
            if ( this.selected >= 0 ) {
                scrollerV.setValue( this.selected );
            } else {
                scrollerV.setValue( 0 );
            }
        } else if ( this.selected >= ( scrollerV.getValue() + getMaxLines() ) ) {
            scrollerV.setValue( this.selected );
        }
        repaint();
        if ( doNotificate ) {
            // The argument is a plain Object; a double click instead carries the item String.
            postEvent( new Event( this, Event.LIST_SELECT, new Object()));
        }
    }

    /**
     * Set the selected entry in the list.
	 *
	 * @param index - selected index.
     */
    public void select( int index ) {
        setSelected( index, true );
    }

    /**
     * Add new entry.
	 *
	 * @param title - text of the new entry.
     */
    public void addItem( String title ) {
        items.addElement( title );
        // Maximum is the last index, so the last item can scroll to the top.
        scrollerV.setValues( scrollerV.getValue(), 10, 0, items.size() - 1 );
        repaint();
    }

    /**
     * Removes all entries.
     */
    public void clear() {
        // setSelected then resets the selection and posts a LIST_SELECT.
        items = new Vector();
        setSelected( -1, true );
        scrollerV.setValues( scrollerV.getValue(), 10, 0, 0 );
        repaint();
    }

    /**
     * Set first char color in the list.
	 *
     * @param colorize true if it should be changed.
     */
    public void setColorFirstChar( boolean colorize ) {
        colorizefcc = colorize;
    }

    /**
     * Turns the update mode on or off; painting is suppressed while it is on.
	 *
     * @param updateMode true if local update mode on.
     */
    public void setUpdateMode( boolean updateMode ) {
        this.updateMode = updateMode;
        repaint();
    }

    /**
     * Get index of the selected item
	 *
     * @return int - index of the selection.
     */
    public int getSelectedIndex() {
        return selected;
    }

    /**
     * Shows or hides the horizontal scroller.
	 *
     * @param visible true if scroller is showing.
     */
    public void setScrollerHVisible( boolean visible ) {
        if ( visible ) {
            scrollerH.show();
        } else {
            scrollerH.hide();
        }
    }

    /**
     * Shows or hides the vertical scroller.
	 *
     * @param visible true if scroller is showing.
     */
    public void setScrollerVVisible( boolean visible ) {
        if ( visible ) {
            scrollerV.show();
        } else {
            scrollerV.hide();
        }
    }

    /**
     * Get selected element in the list.
	 *
     * @return String selected element in list.
     */
    public String getSelectedItem() {
        if ( ( selected == -1 ) || ( selected >= items.size() ) ) {
            return null;
        } else {
            return ( String ) items.elementAt( selected );
        }
    }

    /**
     * This method handles G.U.I. events from the user.
	 *
	 * @param e the event
     * @return true if event will be used.
     */
    public boolean handleEvent( Event e ) {
        // Line steps count only from scrollerV, but page and absolute scrolls from any target
        // match here, so the next branch catches only horizontal line steps.
        if ( ( ( ( e.target == scrollerV ) 
        		&& ( ( e.id == Event.SCROLL_LINE_UP ) 
        		|| ( e.id == Event.SCROLL_LINE_DOWN ) ) ) ) || ( e.id == Event.SCROLL_PAGE_UP ) || ( e.id == Event.SCROLL_PAGE_DOWN ) || ( e.id == Event.SCROLL_ABSOLUTE ) ) {
            repaint();
            return true;
        } else if ( ( ( ( e.target == scrollerH ) 
        		&& ( ( e.id == Event.SCROLL_LINE_UP ) 
        		|| ( e.id == Event.SCROLL_LINE_DOWN ) ) ) ) || ( e.id == Event.SCROLL_PAGE_UP ) || ( e.id == Event.SCROLL_PAGE_DOWN ) || ( e.id == Event.SCROLL_ABSOLUTE ) ) {
            repaint();
            return true;
        } else {
                              
            if( ( e.target == this ) && ( e.id == Event.MOUSE_DOWN ) ) { // Double_Click

                long clickTime = System.currentTimeMillis();
                // Row from y and font height, which falls back to 10 px when no Graphics is
                // available.
                int clickRow = e.y/getFontHeight(getGraphics());
                
                setSelected( scrollerV.getValue() + clickRow, false );                
                  
                Object o = new Object();                  
                  
                // Two clicks within 250 ms on the same row post the item String. The time is not
                // reset after a double click, so a quick third click counts too.
                if( ( ( clickTime - lastClickTime ) < 250 ) && ( lastClickRow == clickRow ) ) {
				    if ( ( selected > -1 ) && ( selected < items.size() ) ) {
					    o = items.elementAt( selected );        
                    }
                } else {
                    lastClickTime = System.currentTimeMillis();   
                    lastClickRow = clickRow;
                }
                postEvent( new Event(  this, Event.LIST_SELECT , o ) );
                return true;
            } else {                
	            return super.handleEvent( e );
	        }
            
            
        }
    }

    /**
     * Get the number of lines that fit into the list.
	 *
     * @return int number of visible lines.
     */
    public int getMaxLines() {
        // Integer division drops a partial row, e.g. height 105 with 12 px lines gives 8.
        Graphics g = getGraphics();
        int lines = size().height / getFontHeight( g );
        if ( g != null ) g.dispose();
        return lines;
    }

    private int getFontWidth( Graphics g ) {
        FontMetrics fm = g.getFontMetrics();
        return fm.getMaxAdvance();
    }

    private int getFontHeight( Graphics g ) {
        if ( g == null ) {
            // 10 px fallback while the list is not displayed.
            return 10;
        } else {
            FontMetrics fm = g.getFontMetrics();
            return fm.getHeight();
        }
    }

    private int getStringWidth( Graphics g, String s ) {
        FontMetrics fm = g.getFontMetrics();
        return fm.stringWidth( s );
    }

    private void drawFrame( Graphics g ) {
        Dimension d = size();
        g.setColor( Color.darkGray );
        g.drawLine( 0, d.height - 1, 0, 0 );
        g.drawLine( 0, 0, d.width - 1, 0 );

        g.setColor( Color.white );
        g.drawLine( d.width - 1, 0, d.width - 1, d.height - 1 );
        g.drawLine( d.width - 1, d.height - 1, 0, d.height - 1 );
    }

    private void drawMarkedLine( Graphics g, int line, String title ) {
		Dimension d = size();
        // Draw a colored background rectangle
        g.setColor( Util.colors[2] );

        // colored rectangle
        int fh = getFontHeight( g );
        // Offset by the descent so the box covers text whose baseline is at (line + 1) * fh.
        g.fillRect( 2, line * fh + g.getFontMetrics().getDescent(), d.width - 4, fh );

        // draw string
        g.setColor( Color.white );
        if ( title.length() > scrollerH.getValue() ) {
            g.drawString( title.substring( scrollerH.getValue() ), 4, ( line + 1 ) * fh );
        }

        // reset color
        g.setColor( Util.colors[1]);

        // remember first character
        if ( title.length() > 0 ) {
            // Keeps lastFirst in step so the row after the selection is compared with it.
            if ( Character.toLowerCase( title.charAt( 0 ) ) != lastFirst ) {
                lastFirst = Character.toLowerCase( title.charAt( 0 ) );
            }
        }
    }

}
