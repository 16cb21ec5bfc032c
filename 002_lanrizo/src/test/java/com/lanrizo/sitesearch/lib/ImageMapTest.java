/*
 * Builds a 100 by 50 ImageMap with two overlapping rectangles, left covering x 0 to 59 and right
 * covering 40 to 99. The map sits in a panel whose action method records each posted command.
 * Events go straight to handleEvent at y 10. Single mode posts once per press. Continuous mode
 * keeps posting from a thread until release or exit, and removeNotify ends that thread.
 */
package com.lanrizo.sitesearch.lib;

import org.junit.Test;

import java.awt.Event;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.Vector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

// A press in a region posts its command; in continuous mode again until release
public class ImageMapTest {
	final Vector commands = new Vector();

	ImageMap map(boolean continuous) {
		Panel parent = new Panel() {
			public boolean action(Event e, Object arg) {
				commands.addElement(arg);
				return true;
			}
		};
		ImageMap map = new ImageMap(new BufferedImage(100, 50, BufferedImage.TYPE_INT_RGB), continuous);
		map.addShape(new Rectangle(0, 0, 60, 50), "left");
		map.addShape(new Rectangle(40, 0, 60, 50), "right");
		parent.add(map);
		return map;
	}

	static void mouse(ImageMap map, int id, int x) {
		map.handleEvent(new Event(map, 0, id, x, 10, 0, 0));
	}

	@Test
	public void singleModePostsOnceAPressAndTheFirstRegionWins() {
		ImageMap map = map(ImageMap.SINGLE_ACTION_EVENTS);
		mouse(map, Event.MOUSE_DOWN, 10);
		mouse(map, Event.MOUSE_UP, 10);
		// 50 lies in both regions: the one added first wins
		mouse(map, Event.MOUSE_DOWN, 50);
		mouse(map, Event.MOUSE_UP, 50);
		mouse(map, Event.MOUSE_DOWN, 90);
		// A press at 200 lies outside both regions and posts nothing, which leaves three commands.
		mouse(map, Event.MOUSE_DOWN, 200);
		assertEquals(java.util.Arrays.asList("left", "left", "right"), commands);
	}

	@Test
	public void continuousModePostsUntilRelease() throws Exception {
		ImageMap map = map(ImageMap.CONTINUOUS_ACTION_EVENTS);
		mouse(map, Event.MOUSE_DOWN, 90);
		// Holding for 200 ms lets the thread post repeatedly, and more than two posts are
		// expected.
		Thread.sleep(200);
		mouse(map, Event.MOUSE_UP, 90);
		int posted = commands.size();
		assertTrue(posted > 2);
		// After release, no further posts may arrive.
		Thread.sleep(200);
		assertEquals(posted, commands.size());

		// a drag into the other region switches the command
		mouse(map, Event.MOUSE_DOWN, 90);
		mouse(map, Event.MOUSE_DRAG, 10);
		Thread.sleep(200);
		mouse(map, Event.MOUSE_EXIT, 10);
		posted = commands.size();
		assertEquals("left", commands.lastElement());
		Thread.sleep(200);
		assertEquals(posted, commands.size());
		// leaving the screen ends the thread; a later press starts another
		Thread thread = map.thread;
		map.removeNotify();
		// Waits up to 2 seconds for the thread to end.
		thread.join(2000);
		assertFalse(thread.isAlive());
		mouse(map, Event.MOUSE_DOWN, 90);
		assertTrue(map.thread.isAlive());
		map.removeNotify();
	}
}
