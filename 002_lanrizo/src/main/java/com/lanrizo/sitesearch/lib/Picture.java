/*
 * Draws one image on a canvas, either stretched to the canvas size or centred at its natural size.
 * Size queries and drawing read the image's dimensions through the observer in io, and the canvas
 * gives -1 as the sign that the size is not yet known. When the canvas is its own observer,
 * imageUpdate resizes it as the image reports its width and height, and repaints it as pixels
 * arrive.
 */
package com.lanrizo.sitesearch.lib;

/**
 * Canvas that draws an image onto its client area. Resizes itself to the
 * image size when it is known and may scale the image to the canvas size
 * if specified in the constructor.
 */
public class Picture extends java.awt.Canvas {


    public final static boolean FIT_SIZE = true;
    public final static boolean NORM_SIZE = false;

    
    java.awt.Image Img;
    java.awt.image.ImageObserver io;
    java.awt.Dimension dimension = new java.awt.Dimension();
    
    boolean fitSize;
    
    public Picture( java.awt.image.ImageObserver target, java.awt.Image Image, boolean fitSizeToOutputCanvas) {
        Img = Image;
        io = target;
        this.fitSize = fitSizeToOutputCanvas;
        this.setBackground(java.awt.Color.white);
    }
        
    /**
     * The canvas observes its own image here, so imageUpdate is what receives the loading reports.
     */
    public Picture( java.awt.Image Image, boolean fitSizeToOutputCanvas ) {
        this( null, Image, fitSizeToOutputCanvas );
        // The delegated constructor left io null, so it is set only after this() returns.
        io = this;
        // An image that is already complete, such as one drawn in memory, reports no update.
        if( prepareImage( Image, this ) )
            resize( Image.getWidth( this ), Image.getHeight( this ) );
    }
               
    /**
     * Reports that carry only a width or only a height resize the canvas unless both stored
     * components are -1; whole-image and frame reports take both values, resize and repaint.
     */
    public boolean imageUpdate( java.awt.Image img,int infoflags,int x,int y,int width,int height ) {
        // Width and height reported together count as the whole image.
        if( ( infoflags & ( WIDTH | HEIGHT ) ) == ( WIDTH | HEIGHT ) )
            infoflags = ALLBITS;
        switch( infoflags ) {
            case WIDTH: 				dimension.width = width;
                                          if( ( dimension.width + dimension.height ) != -2 ) {
                                        	   resize( dimension );
                                          }
                                          break;
            case HEIGHT:        			  dimension.height = height;
                                          if( ( dimension.width + dimension.height ) != -2 ) {
                                              resize( dimension );
                                          }
                                          break;

            case SOMEBITS:                repaint();
                                          break;
            case FRAMEBITS:
            case ALLBITS:           	  dimension.width = width;
                                          dimension.height = height;
                                          resize( dimension );
                                          repaint();
                                          break;
            default:
                                          break;
        }
      return true;
    }
    

    /**
     * Calling paint directly skips the background clear of the default update, so the image is not
     * wiped before each redraw.
     */
    public void update( java.awt.Graphics g ) { 
           paint( g );
       }   
       

      
    public java.awt.Dimension minimumSize() {
        // getWidth gives -1 while the width is unknown, so fixed fallback sizes are used until
        // loading reports it.
        if( Img.getWidth( io ) == -1 ) {
            return new java.awt.Dimension( 50, 10 );
        } else {
            return new java.awt.Dimension( Img.getWidth( io ), Img.getHeight( io ) );
        }
    }
    
    public java.awt.Dimension preferredSize() {
        if( Img.getWidth( io ) == -1 ) {
            return new java.awt.Dimension( 50, 50 );
        } else {
            return new java.awt.Dimension( Img.getWidth( io ), Img.getHeight( io ) );
        }
    }
    
    public void paint( java.awt.Graphics g ) {
        // Nothing is drawn until the width is known.
        if( Img.getWidth( io ) > -1 ) {
            java.awt.Dimension D = size();
            if( fitSize ) {
                    g.drawImage( Img, 0, 0, D.width, D.height, this );
            } else {
                // Centred only along an axis where the image is smaller; a 40-wide image in a
                // 100-wide canvas gets deltaX = (100-40)/2 = 30, while a wider image starts at 0.
                int deltaX = 0;
                int deltaY = 0;
                if( Img.getWidth( io ) < D.width ) {
                    deltaX = ( D.width - Img.getWidth( io ) ) / 2;
                }
                if( Img.getHeight( io ) < D.height ) {
                    deltaY = ( D.height - Img.getHeight( io ) ) / 2;
                }
                g.drawImage( Img, deltaX, deltaY, this );                
            }
        }
    }
}
