/*
 * Runs the DocFatherPanel applet in an AWT frame, acting as both its AppletStub and its
 * AppletContext. main turns the first argument into a base URL and stores the name=value arguments
 * as applet parameters. It sets the stub before init, so getParameter and getCodeBase already work
 * inside init. The document base and code base are the same folder. Status text and document
 * requests are printed to standard output, and a document opens in the desktop browser where the
 * platform supports browsing. Closing the window exits the process under either event model.
 */
package com.lanrizo.sitesearch.installer;

import com.lanrizo.sitesearch.DocFatherPanel;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Desktop;
import java.awt.Event;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

/**
 * Starts the site search on the desktop: does what a browser does for the applet. Usage:
 * SiteSearch &lt;site folder or URL&gt; [name=value ...]
 */
public class SiteSearch extends Frame implements AppletStub, AppletContext {
	private Applet applet;
	private URL base;
	private Hashtable parameters = new Hashtable();

	public SiteSearch(Applet applet, URL base) {
		super("Site Search");
		this.applet = applet;
		this.base = base;
	}

	public static void main(String[] args) throws Exception {
		if(args.length == 0) {
			System.out.println("Usage: SiteSearch <site folder or URL> [name=value ...]");
			return;
		}
		// Records this class's name in the browser system property before the applet starts.
		System.setProperty("browser", SiteSearch.class.getName());
		String site = args[0];
		URL base = site.indexOf(":/") > 1 ? new URL(site) : new File(site).getAbsoluteFile().toURI().toURL();
		// The base must end in / so that relative names such as texture.gif resolve inside the
		// folder, not beside it.
		if(!base.getPath().endsWith("/"))
			base = new URL(base, base.getPath() + "/");

		DocFatherPanel applet = new DocFatherPanel();
		SiteSearch host = new SiteSearch(applet, base);
		for(int i = 1; i < args.length; i++) {
			int eq = args[i].indexOf('=');
			// eq > 0 skips arguments with no = or an empty name, while an empty value is kept.
			if(eq > 0)
				host.parameters.put(args[i].substring(0, eq), args[i].substring(eq + 1));
		}
		// The stub must be in place before init, which reads parameters and the code base.
		applet.setStub(host);
		host.add("Center", applet);
		host.resize(400, 400);
		host.show();
		applet.init();
		applet.start();
		host.validate();
	}

	public boolean handleEvent(Event e) {
		if(e.id == Event.WINDOW_DESTROY)
			System.exit(0);
		return super.handleEvent(e);
	}

	/* Once a listener is added to the frame (input methods add one), window events come here, not to handleEvent. */
	protected void processWindowEvent(WindowEvent e) {
		if(e.getID() == WindowEvent.WINDOW_CLOSING)
			System.exit(0);
		super.processWindowEvent(e);
	}

	/* AppletStub */
	public boolean isActive() {
		return true;
	}

	public URL getDocumentBase() {
		return base;
	}

	public URL getCodeBase() {
		return base;
	}

	public String getParameter(String name) {
		return (String)parameters.get(name);
	}

	public AppletContext getAppletContext() {
		return this;
	}

	/**
	 * Resize requests have no effect, because the frame's layout sizes the applet.
	 */
	public void appletResize(int width, int height) {
	}

	/* AppletContext */
	public AudioClip getAudioClip(URL url) {
		return Applet.newAudioClip(url);
	}

	public Image getImage(URL url) {
		return Toolkit.getDefaultToolkit().getImage(url);
	}

	public Applet getApplet(String name) {
		// No applet is found by name, not even the hosted one.
		return null;
	}

	public Enumeration getApplets() {
		Vector v = new Vector();
		v.addElement(applet);
		return v.elements();
	}

	public void showDocument(URL url) {
		showDocument(url, "_self");
	}

	/**
	 * The target is only printed, and the desktop decides where the page opens. The tests wait for
	 * this printed line. Browse failures are printed, not thrown.
	 */
	public void showDocument(URL url, String target) {
		System.out.println("Show document: " + url + " in " + target);
		try {
			if(Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE))
				Desktop.getDesktop().browse(url.toURI());
		} catch(Exception e) {
			System.out.println(e);
		}
	}

	public void showStatus(String status) {
		System.out.println(status);
	}

	public void setStream(String key, InputStream stream) {
	}

	public InputStream getStream(String key) {
		return null;
	}

	public Iterator getStreamKeys() {
		return new Vector().iterator();
	}
}
