/*
 * Writes solid-colour .ugf images for the texture, banner and six topic icons, deleting the .gif
 * beside each so only the .ugf can supply it. It then starts the search with
 * useDecompressedImages=1 and samples pixels to find each colour drawn.
 */
package com.lanrizo.sitesearch.lib;

import com.lanrizo.sitesearch.lib.treeview.TreeView;

import org.junit.Test;

import java.awt.Component;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;

// With useDecompressedImages=1 the texture, banner and icons come from .ugf files
public class DecompressedImagesTest {
	/**
	 * The file as written here: width and height as big-endian ints, then one int per pixel, 16 by
	 * 16 = 256 of them.
	 */
	static void ugf(File site, String name, int rgb) throws Exception {
		new File(site, name.replace(".ugf", ".gif")).delete();
		DataOutputStream out = new DataOutputStream(new FileOutputStream(new File(site, name)));
		out.writeInt(16);
		out.writeInt(16);
		for(int i = 0; i < 16 * 16; i++)
			out.writeInt(rgb);
		out.close();
	}

	@Test
	public void drawsTheUgfImages() throws Exception {
		File site = SiteSearchDriver.copySite();
		ugf(site, "texture.ugf", 0x336699);
		ugf(site, "banner.ugf", 0x993333);
		for(int i = 0; i < 6; i++)
			ugf(site, "topic" + i + ".ugf", 0x339933);
		SiteSearchDriver d = new SiteSearchDriver(site, "useDecompressedImages=1");

		TreeView tree = (TreeView)SiteSearchDriver.frameField("topicTree");
		// Waits until the texture shows at a point of the tree's parent before the other pixels
		// are sampled.
		d.waitUntil(() -> d.rgb(tree.getParent(), 15, 200) == 0x336699, "the texture");
		assertEquals(0x993333, d.rgb((Component)SiteSearchDriver.field(tree.getParent().getParent().getParent(),
			"bannerImage"), 5, 5));
		assertEquals(0x339933, d.rgb(tree, 6, 6));
	}
}
