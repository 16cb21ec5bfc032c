package com.zerog.ia.installer;

/**
 * Stand-in for a part of the installer builder that loads InstallScript, which cannot be had here.
 * A component, known by its name, with the pieces it installs.
 */
public class InstallBundle extends InstallPiece {
	public void setBundleName(String bundleName) {
		name = bundleName;
	}

	public void setDescriptionIsText(boolean text) {
	}

	public void setDescriptionIsImage(boolean image) {
	}
}
