package com.zerog.ia.installer;

import java.util.Vector;

/**
 * Stand-in for a part of the installer builder that loads InstallScript, which cannot be had here.
 * A piece of the installer layout: it keeps the name it is shown by and its visual and install
 * children, for the example that prints the layout, and does nothing else. Setters whose values
 * nothing reads have empty bodies.
 */
public class InstallPiece {
	protected String name = "";
	private Vector visualChildren = new Vector();
	private Vector installChildren = new Vector();

	public void addVisualChild(InstallPiece child) {
		visualChildren.addElement(child);
	}

	public void addInstallChild(InstallPiece child) {
		installChildren.addElement(child);
	}

	public Vector getVisualChildren() {
		return visualChildren;
	}

	public Vector getInstallChildren() {
		return installChildren;
	}

	// the kind of piece, then its name
	public String toString() {
		return (getClass().getSimpleName() + " " + name).trim();
	}

	public void setDestinationName(String destinationName) {
		name = destinationName;
	}

	public void setTitle(String title) {
		name = title;
	}

	public void setExternalID(String id) {
	}

	public void setUnixPermissions(String permissions) {
	}

	public void setOverrideUnixPermissions(boolean override) {
	}

	public void setShouldUninstall(boolean uninstall) {
	}

	public void setSourceName(String sourceName) {
	}

	public void setSourcePath(String sourcePath) {
	}

	public void setDescription(String description) {
	}

	public void setShortName(String shortName) {
	}

	public void setImagePath(String imagePath) {
	}

	public void setImageName(String imageName) {
	}

	public void setEnabled(boolean enabled) {
	}

	public void setDisplayText(String text) {
	}
}
