package com.zerog.ia.installer;

/**
 * Stand-in for a part of the installer builder that loads InstallScript, which cannot be had here.
 * An install set, known by its name, with the components it holds.
 */
public class InstallSet extends InstallPiece {
	public void setInstallSetName(String installSetName) {
		name = installSetName;
	}
}
