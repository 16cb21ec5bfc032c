package com.lanrizo.sitesearch.lib.treeview;

import com.lanrizo.sitesearch.DocFatherPanel;
import com.lanrizo.sitesearch.lib.FileReader;
import com.lanrizo.sitesearch.lib.Util;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.MediaTracker;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Scrollbar;
import java.util.Vector;

/**
 * Scrollable AWT tree drawn into an off-screen image. Rows and indent levels are 17 pixels apart,
 * and each row's icon is centred 10 pixels in from the top-left of its cell.
 */
public class TreeView extends Panel {
/**
 * constructor to create a tree who is empty at the beginning
* it will appear with the texts at the folders and documents.
 */
/**
 * @param rootFolderText the first text for the root-folder.
* @param value the value you want to associate with the root-folder.
 */
public TreeView(DocFatherPanel parent, String rootFolderText,Object value,String document) {
	// The Vector's capacity of 6 sets how many icon files are loaded. Adding six elements never
	// grows it, so the loop runs exactly six times. Images are named document+index, e.g.
	// "doc0.gif" to "doc5.gif".
	this(rootFolderText,value);
	mt=new MediaTracker(this);
	for(int i=0;i<Icons.capacity();i++){
		Image img;
	    if(document==null)
		  document="";
	    if(Util.useDecompressedImages)
			Icons.addElement(img=FileReader.readDecompressedImage(document+Integer.toString(i)+".ugf",
				                                         DocFatherPanel.wrapper.getCodeBase(),
														 parent));
		else
			Icons.addElement(img=DocFatherPanel.wrapper.getImage(DocFatherPanel.wrapper.getCodeBase(),
															     document+Integer.toString(i)+".gif"));
		
	    // The tracker id equals the icon index. If waitForAll is interrupted, the constructor
	    // returns with icons still loading, and paint checks the tracker before drawing them.
	    mt.addImage(img,i);
    }
    try{
	    mt.waitForAll();
    } catch(InterruptedException e){}
}
public void setAllowSelection(boolean bool) {
   SelectionAllowed=bool;
}  
public Insets getInsets() {
   return new Insets(0,0,0,0);
}     
/**
 * constructor used to create a tree who is empty at the beginning.
 */
protected TreeView(String name,Object value) {
    // The caret starts on the root, so key and mouse handling always have a caret item to work
    // from.
    Root=new RootFolder(this,name,value);
    setLayout(new BorderLayout());
	Ver.setValues(0,0,0,0);
	Ver.setLineIncrement(1);
	Ver.setPageIncrement(1);
	Hor.setValues(0,0,0,0);
	Hor.setLineIncrement(1);
	Hor.setPageIncrement(1);
    Root.caretItem=Root;
    setBackground(Color.white);
} 
/**
 * Field icons. 6 Elements: folder,open folder,plus,minus,document and open
 * document.
 */ 
Vector Icons=new Vector(6);
/**
 * Field mt. MediaTracker to load all images.
 */
MediaTracker mt;
/**
 * Field Hor. Scrollbar horizontal.
 */
Scrollbar Hor=new Scrollbar(Scrollbar.HORIZONTAL);
/**
 * Field Ver. Scrollbar vertical.
 */
Scrollbar Ver=new Scrollbar(Scrollbar.VERTICAL);
/**
 * Field horAdded. If it is true, then horizontal Scrollbar is added.
 */
boolean horAdded=false;
/**
 * Field verAdded. If it is true then vertical Scrollbar is added.
 */
boolean verAdded=false;
/**
 * Field haveFocus. If it is true then the component has the focus.
 */
boolean haveFocus=false;
/**
 * Field dimension. Size of the component.
 */
Dimension dimension=new Dimension(100,200);

public boolean SelectionAllowed=true;
/**
 * to calculate the smallest size possible for the component.
 */
public Dimension minimumSize() {
   return dimension;
} 
/**
 * to calculate the wanted size for the component.
 */
public Dimension preferredSize() {
   return dimension;
} 
/**
 * sets the wanted size of the component.
 */
public void size(Dimension d) {
    dimension=d;
	// This only changes what minimumSize and preferredSize report. The next reshape overwrites it
	// with the actual size.
	validate();
}
/**
 * resizes the component and readjusts the scrollbars.
 */
public void reshape(int x,int y,int w,int h) {
   super.reshape(x,y,w,h);
   dimension=size();
   // Dropping the buffer makes paint create a new one at the new size.
   Background=null;
   Root.AdjustScrollbars();
   validate();
}    
public boolean handleEvent(Event e) {
    Item item;
    if(e.id==Event.GOT_FOCUS) {
       haveFocus=true;
       return true;
    }    
    if(e.id==Event.LOST_FOCUS) {
       haveFocus=false;
       return true;
    }
    if(e.id==Event.KEY_PRESS) {
       switch(e.key) {
          case Event.UP:
             item=Root.prevVisibleItem(Root.indexOf(Root.caretItem));
			 if(item!=null) {
                processSelection(e,item);
                Root.caretItem=item;
			    repaint();
          	 }
		  break;
		  case Event.DOWN:
		     item=Root.nextVisibleItem(Root.indexOf(Root.caretItem));
			 if(item!=null) {
	            processSelection(e,item);
	            Root.caretItem=item;
				repaint();
			 }
		  break;
		}
		return true;
	}
	if(e.id==Event.KEY_RELEASE) {
	   // Key 13 is Enter. It toggles the caret item and reports it as if it were a double click.
	   if(e.key==13) {
	      Root.getCaretItem().setOpen(!Root.getCaretItem().isOpen());
          Root.AdjustScrollbars();
		  repaint();
		  castTreeViewEvent(Root.getCaretItem(),2);
       }
	   return true;
	}
	if(e.id==Event.MOUSE_DOWN) {
		// This is the number of whole rows that fit, e.g. 200/17 = 11. It is capped at the tree
		// height minus one because the loop below visits myheight+1 rows.
		int myheight=dimension.height/DISTANCE;
                Root.getSpaces();
        if(myheight>=Root.getHeight())
                   myheight=Root.getHeight()-1;
		item=Root.visibleItemAt(ofsY);
        int ofs2=Root.indexOf(item);
        int ram=0;
		int wid,hei,wst,hst;
		Point point=new Point(e.x,e.y);
    	do {
			wid=DISTANCE+Root.fm.stringWidth(item.getName())+4;
			hei=DISTANCE;
			wst=10+(item.getSpaces()-ofsX)*DISTANCE;
			hst=10+ram*DISTANCE;
			// The hit area covers the icon and the label. With 2 spaces and ofsX 0, it starts at
			// x=36 and is 21 plus the text width wide.
			if(new Rectangle(wst-8,hst-9,wid,hei).inside(point.x,point.y)) {
				// Only a plain double click, without Shift or Ctrl, toggles the item.
				if(e.clickCount==2 && (e.modifiers & (Event.SHIFT_MASK | Event.CTRL_MASK))==0)
					item.setOpen(!item.isOpen());
				processSelection(e,item);
				Root.caretItem=item;
        	   	Root.AdjustScrollbars();
				repaint();
				castTreeViewEvent(item,e.clickCount);
				return true;
			}
			else
				// the plus/minus sign left of a folder
				if(item instanceof Folder && new Rectangle(10+(item.getSpaces()-1-ofsX)*DISTANCE-4,hst-4,13,13).inside(point.x,point.y)) {
					if((e.modifiers & (Event.SHIFT_MASK | Event.CTRL_MASK))==0)
						item.setOpen(!item.isOpen());
					processSelection(e,item);
		 		    Root.caretItem=item;
       	    		Root.AdjustScrollbars();
					repaint();
					castTreeViewEvent(item,e.clickCount);
					return true;
        	   		}
    	  	item=Root.nextVisibleItem(ofs2);
    	  	if(item==null)
			   return true;
			ofs2=Root.indexOf(item);
    	} while(ram++<myheight);
		return true;
  	}
	// check, if we use scrollbars!!!
    if(e.target instanceof Scrollbar) {
        Scrollbar s=(Scrollbar)e.target;
        int ad=s.getValue();
		if(s!=Hor) {
            // The scrollbar value counts visible rows. Walk that many rows from the top to turn it
            // into the tree index that ofsY holds.
            item=Root.visibleItemAt(0);
            int ofs3=Root.indexOf(item);
            int ram2=0;
            while(ad!=ram2) {
                item=Root.nextVisibleItem(ofs3);
                ofs3=Root.indexOf(item);
                ram2++;
            }
            ofsY=ofs3;
		}
        else {
            ofsX=ad;
        }  
    repaint();                                            
    return true;		
    }
    return super.handleEvent(e);
}
/**
 * Callers set Root.caretItem only after this returns, so the caret read here is the previous one.
 * That previous caret is what Ctrl toggles and where a Shift range starts.
 */
private void processSelection(Event e,Item item) {
   if(!SelectionAllowed)
	  return;
   if((e.modifiers & (Event.SHIFT_MASK | Event.CTRL_MASK))==0)
	  Root.clearSelection();
   if(e.controlDown() && (e.id & 0x1ff)!=0) {
      if(Root.getCaretItem().isSelected()) {
         Root.getCaretItem().setSelected(false);
         return;
      }
      // Open folders are never marked selected, by either Ctrl or Shift.
      if(!(Root.getCaretItem() instanceof Folder) || !Root.getCaretItem().isOpen())
         Root.getCaretItem().setSelected(true);
      return;
   }
   if(e.shiftDown()) {
      int Index1=Root.indexOf(Root.getCaretItem());
	  int Index2=Root.indexOf(item);
	  // The range is ordered so the walk always goes downward and includes both ends.
	  if(Index1>Index2) {
	     int ram=Index2;
		 Index2=Index1;
		 Index1=ram;
	  }
	  int index;
	  item=Root.visibleItemAt(Index1++);
	  do {
	     if(!(item instanceof Folder) || !item.isOpen())
	        item.setSelected(true);
	     index=Root.indexOf(item);
	     item=Root.nextVisibleItem(index);
	  } while(index<Index2);
   }
}    
public void update(Graphics g) {
	// Painting straight over without clearing first avoids flicker, since the whole buffer is
	// redrawn.
	paint(g);
}
/**
 * Field Background. Backgroundimage for double buffering.
 */
Image Background;

public synchronized  void paint(Graphics gr) {
    if(Background==null)
       Background=createImage(dimension.width,dimension.height);
	Graphics g2=Background.getGraphics();
	if(g2==null)
	   return;
	Util.drawTexture(g2,size(),5);
        g2.setColor(Color.black);
	// Font metrics come from the first paint. The scrollbars are adjusted again then, because
	// label widths are only known from this point.
	if(Root.fm==null) {
		FontMetrics fm=getGraphics().getFontMetrics();
		Root.fm=fm;
		Root.AdjustScrollbars();
    }
    // The status flags are bits: while any icon is still loading, the placeholder text is shown.
    if((mt.statusAll(true)&MediaTracker.LOADING)==0) {
	int mywidth=dimension.width/DISTANCE;
	int myheight=dimension.height/DISTANCE;
	int ram=0;
	Root.getSpaces();
    if(myheight>=Root.getHeight())
		  myheight=Root.getHeight()-1;
    Item item=Root.visibleItemAt(ofsY);
	int ofs2=Root.indexOf(item);
    do {
		boolean arr[]=item.getSpacesArray();
		int q;
        for(q=0;q<item.getSpaces() && q<mywidth;q++) {
          	// arr[q] marks the ancestor levels that still need a vertical line. Each line spans
          	// from the previous row's centre to this row's centre.
          	if(arr[q])
		            g2.drawLine(10+(q-ofsX)*DISTANCE,
		                      10+(ram-1)*DISTANCE,
		                      10+(q-ofsX)*DISTANCE,
		                      10+(ram-1)*DISTANCE+DISTANCE);
		}
        if(item!=Root)                            
        	g2.drawLine(10+(item.getSpaces()-1-ofsX)*DISTANCE,
        	          10+ram*DISTANCE,
        	          10+(item.getSpaces()-ofsX)*DISTANCE,
        	          10+ram*DISTANCE);
        item=Root.nextVisibleItem(ofs2);
		if(item==null)
                   break;
        ofs2=Root.indexOf(item);
     } while(ram++<myheight);
    
	Item item2=Root.visibleItemAt(ofsY);
	int ofs3=Root.indexOf(item2);
	ram=0;
    do {
		int icon;
		if(item2.isOpen())
			icon=item2.getDocumentType()+1;
		else
			icon=item2.getDocumentType();
		g2.drawImage((Image)Icons.elementAt(icon),
	             10+(item2.getSpaces()-ofsX)*DISTANCE-8,
	                 10+ram*DISTANCE-8,this);
		if(Root.isSelectedItem(item2) || item2==Root.getCaretItem()) {
	        g2.setColor(Color.blue);
		    g2.fillRect(9+(item2.getSpaces()-ofsX)*DISTANCE+DISTANCE-6,
			          10+ram*DISTANCE-9,
			          Root.fm.stringWidth(item2.getName())+4,DISTANCE);
			if(item2==Root.getCaretItem() && haveFocus) {
			    g2.setColor(Color.red);
			    // drawRect covers height+1 pixels, so 16 matches the 17-pixel fill above.
			    g2.drawRect(9+(item2.getSpaces()-ofsX)*DISTANCE+DISTANCE-6,
		   		            10+ram*DISTANCE-9,
				            Root.fm.stringWidth(item2.getName())+4,16);
		    }
			g2.setColor(Color.white);			 
	        if(item2.isDisabled())
				g2.setColor(Color.gray);
	        else
				g2.setColor(Color.white);
		}
		else {
	        if(item2.isDisabled())
				g2.setColor(Color.gray);
	        else
				g2.setColor(Color.black);
		}
        g2.drawString(item2.getName(),
	                 10+(item2.getSpaces()-ofsX)*DISTANCE+DISTANCE-5,
			             10+ram*DISTANCE+5);
        g2.setColor(Color.black);
		// Only non-empty folders below the root get the PLUS or MINUS icon.
		if(item2 instanceof Folder && item2!=Root && ((Folder)item2).size()>0) {
			icon=PLUS;
			if(item2.isOpen())
                  icon++;
			g2.drawImage((Image)Icons.elementAt(icon),
                          	 10+(item2.getSpaces()-1-ofsX)*DISTANCE-4,
                          	 10+ram*DISTANCE-4,this);
		}
        item2=Root.nextVisibleItem(ofs3);
		if(item2==null)
			break;
        ofs3=Root.indexOf(item2);
    } while(ram++<myheight);
    }
    else
    	g2.drawString("loading icons ...",10,10);
    g2.dispose();
	gr.drawImage(Background,0,0,this);
}                                                
/**
 * Method setScrollbars. when it's need, if one of the scrollbars (or both)
* needs to be added or removed, and a new space-calculation is needed.
 * @param myheight. how much lines we can place at the screen by displaying
* the icons as big as they are.
 * @param mywidth. the same as myheight,but for the x-axis.
 */
public void setScrollbars(int myheight,int mywidth) {
   // Vertical content needs (myheight+1) rows of 17 pixels. With a height of 200 and myheight 11,
   // that is 204, so the bar is shown.
   if((myheight*DISTANCE+DISTANCE)<dimension.height) {
	  if(verAdded==true) {
         // The offset is reset on removal so rows hidden above are not left unreachable.
         ofsY=0;
		 remove(Ver);
		 validate();
		 verAdded=false;
	  }
   }
   else if((myheight*DISTANCE+DISTANCE)>=dimension.height) {
        if(verAdded==false) {
		   add("East",Ver);
		   validate();
		   verAdded=true;
	    }
   }
   if((mywidth*DISTANCE+DISTANCE)<dimension.width) {
	  if(horAdded==true) {
		 ofsX=0;
	  	 remove(Hor);
	  	 validate();
	     horAdded=false;
	   }
       
   }
   else if((mywidth*DISTANCE+DISTANCE)>=dimension.width) {
   		if(horAdded==false) {
   	 	   add("South", Hor);
   	 	   validate();
   	 	   horAdded=true;
   		}
   }
   Ver.setValues(Ver.getValue(),Ver.getVisible(),Ver.getMinimum(),myheight-1);
   Hor.setValues(Hor.getValue(),Hor.getVisible(),Hor.getMinimum(),mywidth-1);
}
/**
 * Method castTreeViewEvent. Cast a post-event, if an event in the tree has
 * happened.
 * @param item. Reference to item, who needs an event.
 */
private synchronized void castTreeViewEvent(Item item,int click) {
        int id;
        // Event ids 0 to 3 reuse the FOLDER_CLOSED to DOCUMENT_OPENED values. The clicked item is
        // passed as the event argument.
        if(item.isOpen()) {
                if(item instanceof Folder)
                        id=FOLDER_OPENED;
                else
                        id=DOCUMENT_OPENED;
        }
        else {
                if(item instanceof Folder)
                        id=FOLDER_CLOSED;
                else
                        id=DOCUMENT_CLOSED;
        }
   Event e=new Event(this,id,item);
   e.clickCount=click;
   postEvent(e);
}   

public Folder addFolder(String text,Object obj,int helpindex) throws TreeViewException{
    return Root.addFolder(text,obj,helpindex);
}
public Folder addFolder(String text,Object obj) throws TreeViewException{
    return Root.addFolder(text,obj);
}
public Item addItem(String text,Object obj,int helpindex) throws TreeViewException{
    Item item=null;                         
    // Items added here sit directly under the root.
    Root.add(item=new Item(Root,Root,text,obj,helpindex));
    return item;
}
public Item addItem(String text,Object obj) throws TreeViewException{
    Item item=null;                         
    Root.add(item=new Item(Root,Root,text,obj));
    return item;
}                                             
public int useIcon(Image closed,Image opened) {
    Icons.addElement(closed);
    Icons.addElement(opened);
    // This returns the index of the closed image. The open image is at the index plus one, which
    // paint requires.
    return Icons.size()-2;
}
	/**                                       
	* Field ofsY. The object on position ofsY in the tree is the first one
	* displayed in the upper left corner.
	 */
	public int ofsY;
	/**
	* Field ofsX. If an element is too long to be displayed at the screen, we can
	* hide the first ofsX sections.
	 */
	public int ofsX;

public static final int FOLDER=0;
public static final int OPENFOLDER=1;
public static final int PLUS=2;
public static final int MINUS=3;
public static final int DOCUMENT=4;
public static final int OPENDOCUMENT=5;
public static final int FOLDER_CLOSED=0;
public static final int FOLDER_OPENED=1;
public static final int DOCUMENT_CLOSED=2;
public static final int DOCUMENT_OPENED=3;
public static final int SELECTION_ADD=4;
public static final int SELECTION_REMOVE=5;
/**
 * Pixels between rows and between indent levels, in drawing and in hit-testing.
 */
public static final int DISTANCE=17;

/**
 * Field Root. RootFolder.
  */
public RootFolder Root; 
}
