package com.lanrizo.sitesearch.lib.treeview;

/**
 * Class TreeViewException.
 */
public class TreeViewException extends java.lang.Exception {
   /**
    * Constant UNKNOWN_FOLDER. A Folder with the specified text-string doesn't exists.
    */
   static final int UNKNOWN_FOLDER=0;
   /**
    * Constant UNKNOWN_ITEM. A item with the specified text-string doesn't exists.
    */
   static final int UNKNOWN_ITEM=1;
   /**
    * Constant NAME_ALREADY_EXISTS. A folder or item in the specified path already exists.
    */
   static final int NAME_ALREADY_EXISTS=2;
   /**
    * Constant SEARCH_FAILED. The given path contains unknown folders.
    */
   static final int SEARCH_FAILED=3;
   /**
    * Field errorId. The error-number.
    */
   int errorId;

   /**
    * Constructor TreeViewException.
    * 
    * @param id
    */
   TreeViewException(int id) {
      // Ids outside the four constants are still accepted. getMessage reports them with the
      // generic text.
      errorId=id;
   }

   /**
    * Method getMessage.
    * 
    * @see java.lang.Throwable#getMessage()
    */
   public String getMessage() {
      // An unknown id falls through to the general message instead of throwing.
      switch(errorId) {
         case UNKNOWN_FOLDER:
            return "The specified folder doesnt exist.";
         case UNKNOWN_ITEM:
            return "The specified item doesnt exist.";
         case NAME_ALREADY_EXISTS:
            return "A folder or item with the specified name already exists";
         case SEARCH_FAILED:
            return "The given folderpath contains unknown folders.";
      }
      return "An error occured in class TreeView.";
   }
}
