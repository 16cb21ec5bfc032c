package com.lanrizo.sitesearch.lib.treeview;

import java.util.Enumeration;

/**
 * Used to get information from a specific part of the map.
 */
public class MapEnumeration implements Enumeration {

    /**
     * Used to count the number of visible items.
     */
    int startRow ;

    /**
     * Reference to the RootFolder
     */
    RootFolder rootFolder;

    /**
     * The row we have started our object on.
     */
    int debug_startRow;

    /**
     * Create a new instance of MapEnumeration with rootFolder, startRow
     */
    public MapEnumeration( RootFolder rootFolder , int startRow ) {
        this.rootFolder = rootFolder;
        this.debug_startRow = startRow;

        // A start beyond the visible rows puts the cursor at the end, so the enumeration is empty.
        if( startRow >= this.rootFolder.getHeight() ) {
            this.startRow = this.rootFolder.Rows.size();
            return;
        }

        for( int i = 0; i < this.rootFolder.Rows.size(); i++ ) {
            // this.startRow starts at 0 and counts the visible rows passed. It is replaced by i at
            // the visible row whose number equals the request. Example: rows visible, visible,
            // hidden, visible with startRow 2 give index 3.
            if( this.startRow == startRow && this.rootFolder.getItemAt( i ).isVisible() ) {
                this.startRow = i;
                return;
            }
            if( this.rootFolder.getItemAt( i ).isVisible() ) this.startRow++;
        }
    }

    /**
     * Return true if there are more elements.
     */
    public boolean hasMoreElements() {
        while( rootFolder.Rows.size() > startRow && rootFolder.getItemAt( startRow ).isVisible() == false ) startRow++;
        // The loop above leaves the cursor on a visible row.
        if( rootFolder.Rows.size() > startRow ) return true;
        else return false;
    }

    /**
     * This method will return the next element.
     */
    public Object nextElement() {
        // Does not skip hidden rows, so call hasMoreElements first.
        if( rootFolder.Rows.size() > startRow ) return rootFolder.getItemAt( startRow++ );
        else return null;
    }

    /**
     * this method is used for debugging purposes.
     */
    public void Debug() {
        // Consumes the enumeration; hasMoreElements is false afterwards.
        Item i_item;
        while( hasMoreElements() ) i_item = (Item)nextElement();
    }
}
