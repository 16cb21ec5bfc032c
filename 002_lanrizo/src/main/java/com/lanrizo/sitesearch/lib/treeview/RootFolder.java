package com.lanrizo.sitesearch.lib.treeview;

import java.awt.FontMetrics;
import java.util.Vector;

/**
 * The RootFolder class is the "Root" or the top element of the tree, it
 * inherits its functionality from Folder.
 */
public class RootFolder extends Folder {

    /**
     * Creates a new RootFolder with Name = Name , and Content = content
     * @param View the TreeView which displays this RootFolder.
     * @param Name The name of the RootFolder
     * @param content The content which is associated with this folder. This content can be
     * anything you want to have, like a filename, an object or a url.
     */
    public RootFolder( TreeView View, String Name, Object content ) {
        // View is stored after construction. Until then AdjustScrollbars returns early, because fm
        // is still null.
        this( null , Name , content , 0 );
        this.View = View;
    }

    /**
     * Create a new RootFolder.
     * @param View the TreeView of this RootFolder.
     * @param Name The name of the RootFolder
     * @param content The content which is associated with this folder. This content can be anything you want
     * to have, like a filename, an object or a url.
     * @param Type the type of icon used to display the RootFolder
     */
      RootFolder( TreeView View, String Name, Object content , int Type ) {
        super( null , null , Name , content , Type );
        // Sets Folder's Owner to this root, so add on any Folder of this tree updates these Rows.
        Owner = this;

        /**
         * Create a new Vector for the selection
         */
        Selection = new Vector();

        /**
         * Always open by default
         */
        setOpen( true );
        // The root must be row 0 before any child is added, since insertItem places children
        // relative to their parent's row. Rows already exists here, because field initializers run
        // as soon as super returns.
        insertItem( this );
    }

    /**
     * The Vector of Rows, The Rows(?) are stored in the vector.
     */
    public Vector Rows = new Vector();

    /**
     * This is used to indicate the font metrics for appropriate painting
     */
    public FontMetrics fm;

    /**
     * Reference to the parent TreeView
     */
    TreeView View;

    //
    //------------------- Selection Control - selecting multiple files etc  ------------------------
    //
    //
    /**
     * Used for item selection
     */
    Vector Selection;

    /**
     * clears the current selection.
     */
    public void clearSelection() {
        while( Selection.size() > 0 ) ((Item)Selection.elementAt( 0 ) ).setSelected( false );
    }

    /**
     * Remove an item from the selection list.
     * @param item The item that has been deselected.
     */
    protected void removeSelectedItem( Item item ) {
        // Selection holds only items whose Selected flag is true. clearSelection ends only because
        // each setSelected(false) removes its item here.
        Selection.removeElement( item );
    }

    /**
     * Add an item to the selection.
     */
    protected void addSelectedItem( Item item ) {
        // Kept in order of selection, so the last element is the most recent one.
        Selection.addElement( item );
    }

    /**
     * Checks whether the given item is truly in the selection list.
     */
    protected boolean isSelectedItem( Item item ) {
        return Selection.contains( item );
    }

    /**
     * Returns the current selection Vector.
     * For every element an Item is stored.
     * @return the selection vector.
     */
    public Vector getSelection() {
        // Returns the live Vector, not a copy.
        return Selection;
    }

    /**
     * Return the last selected item in the selection.
     * @return null if not found, otherwise the Item.
     */
    public Item getLastSelectedItem() {
        if( Selection.size() == 0 ) return null; else return (Item)Selection.lastElement();
    }

    /**
     * The caret item.
     */
    Item caretItem;

    /**
     * get the caret position
     */
    public Item getCaretItem() {
        return caretItem;
    }

    /**
     * set the caret position
     */
    protected void setCaretItem( Item item ) {
        caretItem = item;
    }

    /**
     * Returns the number of visible items in the rootFolder.
     */
    public int getHeight() {
        // Linear scan over all rows, the root included.
        int items = 0;
        int n     = Rows.size();
        while( n-- > 0 ) if( getItemAt( n ).isVisible() ) items++;
        return items;
    }

    /**
     * Insert an item into the Vector of Rows.
     * @param New the new Item to add to the Rows(?) (determine position).
     */
    public void insertItem( Item New ) {
        // Must be called after New sits in its parent's Children, because its sibling position
        // picks the row. Every Folder's subtree occupies the rows directly after it.
        Folder parent = New.getParent();
        int retval = 0;

        if( parent != null ) {
            // An only child goes right below its parent.
            if( parent.Children.size() == 1 ) retval = indexOf( parent ) + 1;
            else if( parent.Children.indexOf( New ) == parent.Children.size() - 1 ) {
                // A last child goes after the parent's whole subtree. The scan starts at the
                // parent's row plus its child count and skips rows deeper than the parent.
                // Example: P at row 5, child a with two descendants at rows 6-8, child b at row 9.
                // Adding c starts at row 8 and lands at row 10.
                retval = indexOf( parent ) + parent.size();
                if( parent.size() > 0 ) {
                    int Spaces = parent.getSpaces();
                    while( retval < Rows.size() && ( getItemAt( retval ).getSpaces() > Spaces || getItemAt( retval ).getParent() == parent ) ) retval++;
                }
            } else {
                // Otherwise New goes right above its next sibling, before that sibling's subtree.
                retval = indexOf( parent.getItem( parent.Children.indexOf( New ) + 1 ) );
            }
        }
        Rows.insertElementAt( New , retval );

        //
        // Make sure we adjust the scrollbars where necessary.
        AdjustScrollbars();
    }

    /**
     * AdjustScrollbars, this method is called by insertItem to adjust the scrollbars.
     */
    protected void AdjustScrollbars() {
        // Without font metrics no width can be measured.
        if( fm == null ) return;

        Item curr;
        int i = 0, maxlen = 0, Spaces = 0;

        // Row 0 is the RootFolder, which has no parents and so is always visible.
        curr = visibleItemAt( 0 );
        int index = indexOf( curr );
        while( true ) {
            Spaces = curr.getSpaces();
            // Row width in pixels. Example: depth 2 with text 50 wide gives 16 + 2*17 + 50 = 100,
            // passed on as 100/17 = 5.
            int strLen = 16 + Spaces*TreeView.DISTANCE + fm.stringWidth( curr.getName() );
            if( strLen > maxlen ) maxlen = strLen;
            i++;
            curr = nextVisibleItem( index );
            if( curr == null ) break;
            index = indexOf( curr );
        }
        if( View != null ) View.setScrollbars( i , maxlen / TreeView.DISTANCE );
    }

    /**
     * Get's the first visible item from the rows starting at index.
     * @param index from where to search on the rows of the RootFolder.
     * @returns the first visible item; if none is visible, the last item checked;
     * null if index lies beyond the rows.
     */
    public Item visibleItemAt( int index ) {
        Item retval = null;
        while( index < Rows.size() ) {
            retval = getItemAt( index++ );
            if( retval.isVisible() ) break;
        }
        if( index > Rows.size() ) return null;
        return retval;
    }

    /**
     * Get's the next visible item from the rows starting from 'index+1'
     * @param index from where to search on the rows of the RootFolder.
     * @returns the next visible item, otherwise null.
     */
    public Item nextVisibleItem( int index ) {
        Item retval = null;
        while( ++index < Rows.size() ) {
          retval = getItemAt( index );
          if( retval.isVisible() ) break;
        }
        if( index == Rows.size() ) return null;
        return retval;
    }

    /**
     * Get's the previous visible item from the rows starting from 'index-1' and going backwards
     * @param index from where to search on the rows of the RootFolder.
     * @returns the previous visible item, otherwise null.
     */
    public Item prevVisibleItem( int index ) {
        Item retval = null;
        while( --index > -1 ) {
          retval = getItemAt( index );
          if( retval.isVisible() ) break;
        }
        if( index == -1 ) return null;
        return retval;
    }

    /**
     * Retreive the Item(?) at position i, if there is one at i.
     * catch an error and return null.
     * @param i retreive i position
     * @return an Item(?) if it exists otherwise null.
     */
    public Item getItemAt( int i ) {
        // Vector.elementAt throws for negative and too-large indexes alike, and both give null
        // here.
        try {
            return (Item)Rows.elementAt( i );
        } catch( ArrayIndexOutOfBoundsException e ) {
            return null;
        }
    }

    /**
     * Returns the row index of the given item.
     * @param child the item to look for.
     * @return The row index of child, or -1 if it is not in the rows.
     */
    public int indexOf( Item child ) {
        // Item does not override equals, so this finds the row by identity.
        return Rows.indexOf( child );
    }

    /**
     * Remove an Item from the list.
     */
    public void removeItem( Item Remove ) {
        removeItemAt( indexOf( Remove ) );
    }

    /**
     * Remove the item and all of its children
     */
    public void removeItemAt( int position ) {
        // Descendants follow their ancestor contiguously with larger Spaces, so deleting until a
        // row at the same or a lower depth removes the whole subtree. Example: a at row 6 (Spaces
        // 2) with a1 and a2 removes rows 6-8 and stops at b. A position of -1 throws
        // ArrayIndexOutOfBoundsException.
        int Spaces = ((Item)Rows.elementAt( position ) ).getSpaces();
        do {
            Rows.removeElementAt( position );
        } while( Rows.size() > position && ((Item)Rows.elementAt( position ) ).getSpaces() > Spaces );
    }

    /**
     * Only available for debugging purposes.
     */
    public String toString() {
        String Retval = "RootFolder ->\n";
        for( int i = 0; i < Rows.size(); i++ ) {
            Item Temp = (Item)Rows.elementAt( i );
            String Name = Temp.getName();
            int    Space = Temp.getSpaces();
            Retval += Integer.toString( i ) + "\t:";
            while( Space-- > 0 ) Retval += " ";
            Retval += Name + "\n";
        }
        return Retval + "_______\n";
    }
}
