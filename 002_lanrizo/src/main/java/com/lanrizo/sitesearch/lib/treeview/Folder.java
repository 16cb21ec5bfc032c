package com.lanrizo.sitesearch.lib.treeview;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * A Folder is a container class, it contains many items. (e.g. Other Folders or Items)
 * Folder is used by RootFolder to build a tree of Folders/Items.
 * Every Folder has an expanded or collapsed view. The isOpen() field indicates this.
 * Every Item has a Name, the Name can be retrieved by calling getName() (defined in Item).
 * You can set a Name by using setName.
 */
public class Folder extends Item {

    /**
     * Create a new Folder.
     * @param Owner reference to the RootFolder which owns this Folder.
     * Note: The Owner is needed because the Folder can tell the RootFolder to update itself.
     * @param Parent the Folder which contains this new Folder.
     * @param Name the Name of the Folder
     * @param content The content which is associated with this folder. This content can be
     * anything you want to have, like a filename, an object or a url.
     */
    protected Folder( RootFolder Owner , Folder Parent , String Name , Object content ) {
        // Folders built without a type get the folder icon, unlike plain Items, which default to the
        // document icon.
        this( Owner , Parent , Name , content , TreeView.FOLDER );
    }

    /**
     * Create a new Folder.
     * @param Owner reference to the RootFolder which owns this Folder.
     * Note: The Owner is needed because the Folder can tell the RootFolder to update itself.
     * @param Parent the Folder which contains this new Folder.
     * @param Name the Name of the Folder
     * @param content The content which is associated with this folder. This content can be
     * anything you want to have, like a filename, an object or a url.
     * @param iconType the type of Icon to use. Users can extend this class to create their
     * own custom icons of type/style etc.
     */
    protected Folder( RootFolder Owner , Folder Parent , String Name , Object content , int iconType ) {
        super( Owner , Parent , Name , content );
        // This Owner field hides the one declared in Item, so it is set again here. The add
        // methods and add below read this copy.
        this.Owner = Owner;
        this.iconType = iconType;
    }

    /**
     * The direct children, Folders and Items, kept sorted by name.
     */
    public  Vector      Children    = new Vector();

    /**
     * The Owner (a RootFolder)
     */
    protected RootFolder Owner;

    /**
     * Checks to see if the last Folder or Item among the Children is this element.
     * Because of the loop programmed to paint the tree, I needed a function to check
     * this. A RootFolder bit-map can be used to get a true/false array for every dot
     * inside a certain level.
     * @param test The element to check if it is the last in the Children.
     * @returns true if it is the last element in the Children, otherwise false.
     */
    protected boolean isLastElement( Item test ) {
        // Compares by identity with the last child in sorted order. With no Children,
        // Vector.lastElement throws NoSuchElementException.
        if( Children.lastElement() == test ) return true;
        else return false;
    }

    /**
     * Add a Folder to the list of Folder(s)
     * @param Name The name of the Folder
     * @param content The content which is associated with this folder. This content can be
     * anything you want to have, like a filename, an object or a url.
     *
     * @returns The Folder which you created, in case you want to use it straight away ...
     */
    public Folder addFolder( String Name , Object content , int type ) throws TreeViewException {
        Folder toadd = null;
        // The Folder is built before add checks its name, so on a duplicate it is dropped and
        // never reaches the Rows.
        add( toadd = new Folder( Owner , this , Name , content , type ) );
        return toadd;
    }

    /**
     * Add a Folder to the list of Folder(s)
     * @param Name The name of the Folder
     * @param content The content which is associated with this folder. This content can be
     * anything you want to have, like a filename, an object or a url.
     * @returns The Folder which you created, in case you want to use it straight away ...
     */
    public Folder addFolder( String Name , Object content ) throws TreeViewException {
        Folder toadd = null;
        add( toadd = new Folder( Owner , this , Name , content  ) );
        return toadd;
    }

    /**
     * Add an Item to the list
     * @param Name The name of the item
     * @param content The content which is associated with this item. This content can be
     * anything you want to have, like a filename, an object or a url.
     * @returns The Item which you created, in case you want to use it straight away ...
     */
    public Item addItem( String Name , Object content , int type ) throws TreeViewException {
        Item toadd = null;
        add( toadd = new Item( Owner , this , Name , content , type ) );
        return toadd;
    }

    /**
     * Add an Item to the list
     * @param Name The name of the item
     * @param content The content which is associated with this item. This content can be
     * anything you want to have, like a filename, an object or a url.
     * @returns The Item which you created, in case you want to use it straight away ...
     */
    public Item addItem( String Name , Object content ) throws TreeViewException {
        Item toadd = null;
        add( toadd = new Item( Owner , this , Name , content ) );
        return toadd;
    }

    /**
     * returns a toString() representation of this object.
     */
    public String toString() {
        // Children print through their own toString, so nested Folders recurse. Example: Folder
        // "a" holding "x" and "y" gives "[a] = {x, y, }" followed by a newline.
        String retval = "[" + Name + "] = {";

        for( int i = 0; i < Children.size(); i++ )
            retval = retval + Children.elementAt( i ) + ", ";

        return retval + "}\n";
    }

    /**
     * Returns the number of Item(s) inside (i.e. files/explorer)
     */
    public int size() {
        // Counts direct children only, not deeper descendants.
        return Children.size();
    }

    /**
     * Add an Item, look if the Item does not already exist.
     * @param newItem the Item to add to the list.
     * @throws TreeViewException if the Item already exists.
     */
    protected synchronized void add( Item newItem ) throws TreeViewException {
        // Names must be unique among the direct children of one Folder, compared with
        // case-sensitive equals. A clash throws NAME_ALREADY_EXISTS before anything is inserted.
        for( int i = 0; i < Children.size(); i++ ) if( newItem.getName().equals( ((Item)Children.elementAt(i)).getName() ) ) {
            throw new TreeViewException( TreeViewException.NAME_ALREADY_EXISTS );
        }

        // Children are kept sorted by String.compareTo, so uppercase names sort before lowercase
        // ones. A result of -1 means append at the end.
        int InsertPos = getInsertPos ( newItem.getName() );

        if( InsertPos == -1 ) Children.addElement( newItem );
        else Children.insertElementAt( newItem , InsertPos );

        // Must run after the Children insert, because insertItem picks the row from the new item's
        // position among its siblings.
        Owner.insertItem( newItem );
    }

    /**
     * Binary search over the sorted Children for the first child whose name is greater than Name. It
     * returns that index, or -1 when Name sorts after every child. Example with "b","d","f": "c"
     * gives 1, "a" gives 0 and "g" gives -1.
     */
    int getInsertPos( String Name ) {
        // An empty Folder appends.
        if( Children.size() == 0 ) return -1;
        int start = 0;
        int end   = Children.size() - 1;
        int middle = 0, cmp = 0;
        boolean found = false;
        while( found == false && start <= end ) {
            middle = ( start + end ) / 2;
            cmp = Name.compareTo( ( (Item)Children.elementAt(middle) ).getName() );

            if( cmp == 0 ) found = true;
            else if( cmp < 0 ) {
                if( middle <= 0 ) found = true;
                else if( Name.compareTo( ( (Item)Children.elementAt(middle - 1) ).getName() ) > 0 ) found = true;
                else end = middle - 1;
            } if( cmp > 0 ) start = middle + 1;
        }
        if( found == false ) return -1;
        else return middle;
    }

    /**
     * Toggles the open state and updates the RootFolder.
     * Also it makes sure all the parents of the element are visible.
     * @param isOpen the new state of Open
     */
    public void setOpen( boolean isOpen ) {
        // Acts only on a change, so repeated calls do not walk the parents again.
        if( isOpen() != isOpen ) {
            super.setOpen( isOpen );

            if( isOpen() ) {
                // Opening walks up to the nearest closed ancestor and opens it. That recursive
                // call carries on upward, so every ancestor ends up open. Closing leaves parents
                // and children as they are.
                Folder parent = Parent;
                while( parent != null ) {
                    if( parent.isOpen() == false ) {
                        parent.setOpen( true );
                        break;
                    }
                    parent = parent.Parent;
                }
            }
        }
    }

    /**
     * Allows iterration through this list.
     * @param index the index you want to retrieve
     * @returns the Item at "index" otherwise null
     */
    public Item getItem( int index ) {
        // An index outside 0..size()-1 throws ArrayIndexOutOfBoundsException from
        // Vector.elementAt.
        return (Item)Children.elementAt( index );
    }

    /**
     * Go through the tree to find Item "name".
     */
    public Item getItem( String Name ) throws TreeViewException {
        // "/" names this Folder itself. Other paths are relative to this Folder and split on "/".
        // StringTokenizer skips empty segments, so "/a//b" finds the same item as "a/b".
        if( Name.equals("/") == true ) return this;
        StringTokenizer st = new StringTokenizer( Name , "/" );
        return Search( st , Children );
    }

    /**
     * Searches the tree branches for an Item named by the StringTokenizer st
     */
    public Item Search( StringTokenizer st , Vector r ) throws TreeViewException {
        // Consumes one path segment per level, so st must hold at least one token.
        String Name = st.nextToken();
        Item curr;
        for( int i = 0; i < r.size(); i++ ) {
            curr = (Item)r.elementAt( i );
            if( curr instanceof Folder ) {
                if( Name.equals( ((Folder)curr).getName() ) ) {
                    // Descends only while segments remain. The last segment may name a Folder or
                    // an Item.
                    if( st.countTokens() > 0 ) {
                        return Search( st , ((Folder)curr).Children );
                    } else return curr;
                }
            } else if( Name.equals( curr.getName() ) ) return curr;
        }
        // No child at this level matched the segment.
        throw new TreeViewException( TreeViewException.SEARCH_FAILED );
    }

    /**
     * Removes the item named by the segment after the last "/" from the Folder named by the part
     * before it. Without a "/", the item is taken from this Folder. Its row and the rows of all
     * its descendants leave the Rows.
     */
    public void removeItem( String path ) throws TreeViewException {
        int pos = path.lastIndexOf( '/' );
        Folder dir;
        String f_name;
        if( pos != -1 ) {
            f_name = path.substring(pos+1);
            String file = path.substring(0,pos);
            StringTokenizer stk = new StringTokenizer( file , "/" );
            // A missing folder part propagates SEARCH_FAILED, while a missing final
            // name is ignored below.
            dir = (Folder)Search( stk , Children );
        } else {
            f_name = path;
            dir = this;
        }
        try {
            // The Rows are cleared first, while Children still holds the item, because each call
            // looks it up again through getItem.
            Owner.removeItem( dir.getItem( f_name ) );
            dir.Children.removeElement( dir.getItem( f_name ) );
        } catch( TreeViewException e ) {
            return;
        }
    }

    /**
     * Looks for an item with the same name, does not go deep.
     */
    public Item lookup( String Name ) {
        // Checks direct children only and returns null when absent, where getItem throws.
        for( int i = 0; i < Children.size(); i++ ) {
            Item test = (Item)Children.elementAt( i );
            if( test.getName().equals( Name ) ) return test;
        }
        return null;
    }
}
