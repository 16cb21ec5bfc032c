/*
 * Starts the search window in this JVM with the site path and extra parameters, and sends all
 * console output to a buffer that waitFor and waitUntil poll. It moves the real mouse and keyboard
 * over components by their screen position. Statics of SearchFrame and the private items of a list
 * are read through reflection. Mouse steps and type end in idle, so the AWT queue drains before
 * the next step or check.
 */
package com.lanrizo.sitesearch.lib;

import com.lanrizo.sitesearch.installer.SiteSearch;
import com.lanrizo.sitesearch.lib.treeview.TreeView;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Vector;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Test helper: starts the site search through SiteSearch as a user does, captures what it prints
 * and drives its window with the Robot. One start a JVM.
 */
public class SiteSearchDriver {
	/**
	 * The path is relative, so tests must run from the folder that holds 002_lanrizo.
	 */
	public static final File SITE = new File("002_lanrizo/src/main/site");
	public final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final Robot robot;

	public SiteSearchDriver(File site, String... params) throws Exception {
		// Autoflush is on, so each println reaches the buffer at once and waitFor can see it.
		PrintStream capture = new PrintStream(out, true);
		System.setOut(capture);
		System.setErr(capture);
		// The site path goes first and the parameters follow in the given order, e.g. (site,
		// "showSearch=0") gives {site path, "showSearch=0"}.
		String[] args = new String[params.length + 1];
		args[0] = site.getPath();
		System.arraycopy(params, 0, args, 1, params.length);
		SiteSearch.main(args);
		robot = new Robot();
		// Adds a 30 ms pause after each Robot event.
		robot.setAutoDelay(30);
		idle();
	}

	public static File copySite() throws IOException {
		Path to = Files.createTempDirectory("site");
		Path from = SITE.toPath();
		// Files.walk gives each folder before what it holds, so Files.copy makes the empty folder
		// before files land in it. The root itself is skipped because the temp folder already
		// exists.
		for(Path p : (Iterable<Path>)Files.walk(from)::iterator)
			if(!p.equals(from))
				Files.copy(p, to.resolve(from.relativize(p).toString()));
		return to.toFile();
	}

	public String output() {
		return out.toString();
	}

	public void waitFor(String printed) throws Exception {
		waitUntil(() -> output().contains(printed), "output " + printed);
	}

	public void waitUntil(Callable<Boolean> condition, String what) throws Exception {
		// Runs up to 50 rounds, each at least 200 ms counting idle and the sleep. A condition
		// therefore gets roughly ten seconds before the failure prints all captured output.
		for(int i = 0; i < 50; i++) {
			idle();
			if(condition.call())
				return;
			Thread.sleep(100);
		}
		fail("timed out waiting for " + what + "; output:\n" + output());
	}

	public void idle() throws Exception {
		robot.waitForIdle();
		Thread.sleep(100);
	}

	public static Object field(Object target, String name) throws Exception {
		// A Class target means a static field, so null is passed to get. getDeclaredField finds
		// only fields declared in that very class, not inherited ones.
		Class c = target instanceof Class ? (Class)target : target.getClass();
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(target instanceof Class ? null : target);
	}

	public static Object frameField(String name) throws Exception {
		return field(SearchFrame.class, name);
	}

	public static Vector items(StringList list) throws Exception {
		return (Vector)field(list, "items");
	}

	public void click(Component c, int x, int y) throws Exception {
		Point p = c.getLocationOnScreen();
		robot.mouseMove(p.x + x, p.y + y);
		robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		idle();
	}

	public void doubleClick(Component c, int x, int y) throws Exception {
		Point p = c.getLocationOnScreen();
		robot.mouseMove(p.x + x, p.y + y);
		for(int i = 0; i < 2; i++) {
			robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
			robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		}
		idle();
	}

	public void tab(int position) throws Exception {
		TabButtons tabs = SearchFrame.b_tabButtons;
		// Aims at the middle of the tab: position 2 with buttonWidth 80 gives x 200.
		click(tabs, position * tabs.buttonWidth + tabs.buttonWidth / 2, 10);
	}

	// double clicks, or clicks, a row of a list
	public void clickRow(StringList list, int row, boolean twice) throws Exception {
		// Row height comes from the list's font; row 2 with a 15 pixel font is clicked at y 37.
		int fh = list.getGraphics().getFontMetrics().getHeight();
		if(twice)
			doubleClick(list, 20, row * fh + fh / 2);
		else
			click(list, 20, row * fh + fh / 2);
	}

	// rows are 17 pixels apart, and each level indents by 17
	public void clickTreeRow(TreeView tree, int row, int level, boolean twice) throws Exception {
		// Row 1 at level 1, for example, is clicked at (41, 27).
		if(twice)
			doubleClick(tree, 24 + level * 17, 10 + row * 17);
		else
			click(tree, 24 + level * 17, 10 + row * 17);
	}

	public void clickButton(Container in, String label) throws Exception {
		Component b = find(in, label);
		assertTrue(label + " is enabled", b.isEnabled());
		click(b, b.getWidth() / 2, b.getHeight() / 2);
	}

	/**
	 * Searches depth first for the first showing Button with that label; hidden buttons with the
	 * same label are passed over, and null means none was found.
	 */
	public static Component find(Container in, String label) {
		Component[] cs = in.getComponents();
		for(int i = 0; i < cs.length; i++) {
			if(cs[i] instanceof Button && ((Button)cs[i]).getLabel().equals(label) && cs[i].isShowing())
				return cs[i];
			if(cs[i] instanceof Container && find((Container)cs[i], label) != null)
				return find((Container)cs[i], label);
		}
		return null;
	}

	public int rgb(Component c, int x, int y) {
		Point p = c.getLocationOnScreen();
		// Alpha bits are masked off, so pure black compares as 0.
		return robot.getPixelColor(p.x + x, p.y + y).getRGB() & 0xffffff;
	}

	public void type(String text) throws Exception {
		for(int i = 0; i < text.length(); i++)
			key(KeyEvent.getExtendedKeyCodeForChar(text.charAt(i)));
		idle();
	}

	// a key at a time: each one refills the search lists, which moves the focus and drops a key
	// typed meanwhile
	public void key(int code) throws Exception {
		// No idle here; type calls idle once after all of its keys.
		robot.keyPress(code);
		robot.keyRelease(code);
		Thread.sleep(400);
	}
}
