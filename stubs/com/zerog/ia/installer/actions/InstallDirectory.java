package com.zerog.ia.installer.actions;

import com.zerog.ia.installer.InstallPiece;

/**
 * Stand-in for a part of the installer builder that loads InstallScript, which cannot be had here.
 * A folder to install, known by its destination name, with the pieces in it.
 */
public class InstallDirectory extends InstallPiece {
	public void restoreContents() {
	}
}
