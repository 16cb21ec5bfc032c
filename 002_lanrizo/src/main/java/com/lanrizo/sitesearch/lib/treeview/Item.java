package com.lanrizo.sitesearch.lib.treeview;

/**
 * The Item class implements a tree Item.
 * Every Item has a icon, a Name, and a content. The icon,
 * image is supposed to reveal the type of Item (i.e.
 * .txt, .html, etc ...) The Name is supposed to reveal
 * the displayed name of the Item and the content is the source of
 * the file, e.g. the URL, file path, etc ...
 */
public class Item {

    /**
     * The content associated with the Item. Is not always a filename! This depends
     * on what kind of data you are planning to contain in the item.
     */
    Object Content;

    /**
     * The name used to identify this item.
     */
    String Name;

    /** changes the shown document image. **/
    int iconType;

    /**
     * The state of the object.
     */
    boolean Opened, Disabled = false, Selected = false;

    /**
     * Number of vertical lines to the left of the Item.
     */
    int Spaces;

    /**
     * A reference to the RootFolder Owner.
     */
    RootFolder Owner;

    /**
     * A reference to the Parent Folder
     */
    protected Folder  Parent;

     /**
      * Create a new Item.
      *
      * @param Owner reference to the RootFolder which owns this Item.
      * Note: The Owner is needed because the Item can tell the RootFolder to update itself.
      * @param Parent the Folder which contains this new Folder.
      * @param Name the Name of the Folder
      * @param content The content which is associated with this folder. This content can be
      * anything you want to have, like a filename, an object or a url.
      */
    protected Item( RootFolder Owner , Folder Parent , String Name , Object content ) {
        // Spaces is fixed here from the parent's depth and never recomputed, so an Item stays at
        // the level it was created on.
        this.Content = content;
        this.Name = Name;
        Opened = false;
        this.Parent = Parent;
        // Default icon type for Items. The five-argument constructors overwrite it after this one
        // returns.
        this.iconType = TreeView.DOCUMENT;
        this.Owner  = Owner;

        //
        // Parent is null for the RootFolder, which sits at level 0.
        Spaces = Parent != null? Parent.getSpaces() + 1 : 0;
    }

    /**
     * Returns the absolute name of the item and all its parents using a '\'
     * for seperation.
     */
    public String getAbsoluteName() {
        // Joins names with a backslash and includes every ancestor, the RootFolder too. Example:
        // root "R", folder "a", item "b" gives "R\a\b". getItem instead expects "/" and a path
        // relative to the Folder it is called on.
        String retname = getName();
        Item   test    = this;

        while( ( test = test.getParent() ) != null ) {
            retname = test.getName() + "\\" + retname;
        }

        return retname;
    }

    public Folder getParent() {
        return Parent;
    }

    public Object getContent() {
        return Content;
    }

    public void setContent( Object content ) {
        this.Content = content;
    }

    /**
     * Checks whether the entire set of parents is open so that this item is visible.
     * @returns true if everything is visible, otherwise false.
     */
    public boolean isVisible() {
      // Only ancestors are checked, not this item's own open state. The RootFolder has no
      // ancestors and is always visible.
      Item check = this;
      while( ( check = check.getParent() ) != null ) {
          if( check.isOpen() == false ) return false;
      }
      return true;
    }

    /**
     * Check to see whether or not this item is disabled.
     */
    public boolean isDisabled() {
        // Disabled is inherited: a disabled ancestor disables every descendant, whatever their own
        // flag.
        if( Disabled ) return true;
        else if( getParent() != null ) return getParent().isDisabled();
        else return false;
    }

    /**
     * Disable this item.
     * @param disable a boolean value to determine whether the item is disabled or not.
     */
    public void setDisabled( boolean disable ) {
        this.Disabled = disable;
    }

    /**
     * Checks to see if this item is anywhere in a selection
     */
    public boolean isSelected() {
        // Selected is inherited the same way from any ancestor.
        if( Selected ) return true;
        else if( getParent() != null ) return getParent().isSelected();
        else return false;
    }

    /**
     * This method is used to calculate the distance from the currently selected item.
     *
     * @returns -1 if not in the selection, otherwise the number of selected parents.
     */
    public int getSelectedDistance() {
        // Otherwise counts the unbroken chain of ancestors reporting isSelected. Example: for R >
        // A(selected) > B > C, C gives 2. If R were selected too, it would give 3.
        if( Selected ) return 0;
        else if( getParent() != null && getParent().isSelected() ) {
            Item parent = this;
            int pos = 0;
            while( ( parent = parent.getParent() ) != null ) {
                if( parent.isSelected() ) pos++;
                else break;
            }
            return pos;
        } else return -1;
    }

    /**
     * Toggles the selected state and updates the RootFolder.
     * @param isSelected the new state of Selected
     */
    public void setSelected( boolean isSelected ) {
        // Owner is told only on a real change, so an Item never enters the selection list twice.
        // Without an Owner, only the flag changes.
        if( Selected != isSelected ) {
            if( Owner != null ) {
                if( isSelected ) Owner.addSelectedItem( this );
                else Owner.removeSelectedItem( this );
            }
        }
        Selected = isSelected;
    }

    /**
     * Create a new Item.
     *
     * @param Owner reference to the RootFolder which owns this Item.
     * Note: The Owner is needed because the Item can tell the RootFolder to update itself.
     * @param Parent the Folder which contains this new Item.
     * @param Name the Name of the Item
     * @param content The content which is associated with this folder. This content can be
     * anything you want to have, like a filename, an object or a url.
     * @param iconType the type of Icon to use. Users can extend this class to create their
     * own custom icons of type/style etc.
     */
    protected Item( RootFolder Owner, Folder Parent , String Name , Object content , int iconType ) {
        this( Owner , Parent , Name , content );
        this.iconType = iconType;
    }

    /**
     * Returns the opened field. TRUE means open, FALSE means closed.
     */
    public boolean isOpen() {
        return Opened;
    }

    /**
     * Returns the number of spaces used to represent the Folders/Items parents.
     * @returns the number of spaces to the right of the image.
     */
    public int getSpaces() {
        return Spaces;
    }

    /**
     * this method is used to return the document icon type.
     */
    public int getDocumentType() {
        return iconType;
    }

    /**
     * Sets the open state. Is public but is here for overriding purposes.
     * @param isOpen the new state of Open
     */
    public void setOpen( boolean isOpen ) {
        // Plain setter. Folder overrides it to open the ancestors too.
        Opened = isOpen;
    }

    /**
     * The toString() of Item/Folder is equal to getName() of Item/Folder.
     * @returns the name of the Item/Folder
     */
    public String toString() {
        return Name;
    }

    /**
     * Returns the Name field.
     * @returns the Name field.
     */
    public String getName() {
        return Name;
    }

    /**
     * Set the Name of the object.
     * @param Name the Name of the Folder.
     */
    public void setName( String Name ) {
        // Renaming leaves the item where it sits in its parent's Children and skips the duplicate
        // check. getInsertPos and add assume sorted, unique names.
        this.Name = new String( Name );
    }

    /**
     * This method returns a boolean array which is used to determine where the vertical lines
     * should be placed in the view.
     */
    public boolean[] getSpacesArray() {
        // Builds one flag per level for the line columns. The length equals Spaces, so the
        // RootFolder gets an empty array.
        int spaces = Spaces;
        boolean [] spaceArray = new boolean[ spaces-- ];
        if( spaces == -1 ) return spaceArray;

        // The column next to the item always gets a line.
        spaceArray[ spaces-- ] = true;
        Item me = getParent();

        // Used to loop through the parents of item
        while( spaces != -1 ) {
            Folder parent = me.getParent();

            // Column k tells whether the ancestor at depth k+1 has later siblings, so its vertical
            // line continues down. Example: at depth 3, slot 2 is true, slot 1 checks the depth-2
            // ancestor and slot 0 the depth-1 ancestor.
            if( parent != null && parent.isLastElement( me ) == false ) spaceArray[ spaces ] = true;
            else spaceArray[ spaces ] = false;
            spaces--;
            me = parent;
        }
        return spaceArray;
    }
}
