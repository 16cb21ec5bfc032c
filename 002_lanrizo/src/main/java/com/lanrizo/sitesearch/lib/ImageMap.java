package com.lanrizo.sitesearch.lib;

/**
 * Canvas that paints an image with rectangular active regions.
 * Each region has a command which is posted as an action event when the
 * mouse button is pressed on it. In continuous mode the action event is
 * posted repeatedly by a thread while the mouse button is held down.
 */
public class ImageMap extends java.awt.Canvas implements java.awt.image.ImageObserver, java.lang.Runnable {

    /**
     * Passed as continuousFiringAction: true keeps posting the command while the button is held,
     * false posts it on the press only.
     */
    public final static boolean CONTINUOUS_ACTION_EVENTS = true;
    public final static boolean SINGLE_ACTION_EVENTS = false;

    java.awt.Image stdPicture;
    java.awt.Image Pressed;
    /**
     * A width and height of -1 mean "not yet reported"; a sum of exactly -2 therefore means
     * neither is known yet.
     */
    java.awt.Dimension dimension = new java.awt.Dimension( -1, -1 );

    /**
     * Shapes and Commands are parallel: Commands element i is the command for rectangle i, and
     * addShape keeps both the same length.
     */
    java.util.Vector Shapes = new java.util.Vector();
    java.util.Vector Commands = new java.util.Vector();
    java.util.Vector Listener = new java.util.Vector();
    java.lang.Thread thread;
    java.awt.Event event;
    /**
     * Index into Shapes of the region currently firing, -1 when the last press hit none.
     */
    int actShapeId = -1;
    // true from a press on a region until release, while Pressed is shown
    boolean down;

    boolean continuousFiringAction;


    public ImageMap( java.awt.Image stdPicture, boolean continuousFiringAction ) {
        this.stdPicture = stdPicture;
        Pressed = stdPicture;
        this.continuousFiringAction = continuousFiringAction;
        prepareImage( this.stdPicture, this );
    }

    public void setPressed( java.awt.Image pressedPicture ) {
        Pressed = pressedPicture;
        repaint();
    }

    public void setImage( java.awt.Image Pic ) {
        stdPicture = Pic;
        repaint();
    }

    public void addShape( java.awt.Rectangle R, String command ) {
        Shapes.addElement( R );
        Commands.addElement( command );
    }

    /**
     * Where rectangles overlap, the one added first wins; -1 when the point lies in no region.
     */
    protected int getShapeId( int x, int y ) {
        for( int counter = 0; counter < Shapes.size(); counter++ ) {
            if( ( ( java.awt.Rectangle ) Shapes.elementAt( counter ) ).inside( x, y ) ) {
                return counter;
            }
        }
        return -1;
    }

    public boolean handleEvent( java.awt.Event evt ) {
        if( evt.id == evt.MOUSE_DOWN ) {
            actShapeId = getShapeId( evt.x, evt.y );
            if( actShapeId != -1 ) {
                down = true;
                repaint();
                startFiringActionEvent( actShapeId );
            }
            return true;
        } else if( ( evt.id == evt.MOUSE_EXIT ) || ( evt.id == evt.MOUSE_UP ) ) {
            down = false;
            repaint();
            stopFiringActionEvent();
            return true;
        } else {
            if( evt.id == evt.MOUSE_DRAG ) {
                int shapeId = getShapeId( evt.x, evt.y );
                // Dragging into another region switches firing to its command; dragging onto empty
                // area keeps the current region firing.
                if( ( shapeId != -1 ) && ( actShapeId != shapeId ) ) {
                    stopFiringActionEvent();
                    actShapeId = shapeId;
                    startFiringActionEvent( actShapeId );
                }
                return true;
            } else {
                return super.handleEvent( evt );
            }
        }
    }

    protected synchronized void startFiringActionEvent( int ID ) {
        // Stored in a field so the firing thread re-posts this same command.
        event = new java.awt.Event( this, java.awt.Event.ACTION_EVENT, ( String ) Commands.elementAt( ID ) );
        postEvent( event );
        // A thread is only ever created in continuous mode, so in single mode every press takes
        // this branch.
        if( null == thread ) {
            if( continuousFiringAction) {
                thread = new Thread( this );
                thread.start();
            }
        } else {
            // The thread was suspended on the last release or region change and now posts the new
            // event.
            thread.resume();
        }
    }

    protected synchronized void stopFiringActionEvent() {
        if( thread != null ) thread.suspend();
    }

    protected synchronized void fireActionEvent() {
        postEvent( event );
    }

    /**
     * Posts until suspended or stopped; yield gives other threads a turn between posts.
     */
    public void run() {
        while( true ) {
            fireActionEvent();
            Thread.yield();
        }
    }

    public boolean imageUpdate( java.awt.Image img,int infoflags,int x,int y,int width,int height ) {
        // The whole flag word is compared; width and height reported together count as the whole
        // image.
        if( ( infoflags & ( WIDTH | HEIGHT ) ) == ( WIDTH | HEIGHT ) )
            infoflags = ALLBITS;
        switch( infoflags ) {
            case WIDTH:
                dimension.width = width;
                // Resize as soon as either side is known, e.g. width 80 with height still -1 gives
                // 80x-1.
                if( ( dimension.width + dimension.height ) != -2 ) {
                    resize( dimension );
                }
                break;
            case HEIGHT:
                dimension.height = height;
                if( ( dimension.width + dimension.height ) != -2 ) {
                    resize( dimension );
                }
                break;
            case SOMEBITS:
                repaint();
                break;
            case FRAMEBITS:
            case ALLBITS:
                dimension.width = width;
                dimension.height = height;
                resize( dimension );
                repaint();
                break;
            default:
                break;
        }
        return true;
    }

    public java.awt.Dimension minimumSize() {
        return new java.awt.Dimension( 100, 21 );
    }

    public java.awt.Dimension preferredSize() {
        // Falls back to 100x21 until the image reports a size.
        return ( ( dimension.width + dimension.height ) == -2 ? minimumSize() : dimension );
    }

    public void paint( java.awt.Graphics g ) {
        g.drawImage( down ? Pressed : stdPicture, 0, 0, this );
    }

    /**
     * The firing thread keeps this canvas reachable, so finalize alone would never stop it. It is
     * stopped when the canvas leaves the screen; the next press starts a new one.
     */
    public void removeNotify() {
        if( thread != null ) {
            thread.stop();
            thread.resume();
        }
        thread = null;
        super.removeNotify();
    }

    protected void finalize() throws Throwable {
        if( thread != null ) {
            thread.stop();
        }
        thread = null;
    }
}
