package com.zerog.ia.installer.steps;

import com.zerog.ia.installer.InstallPiece;

/**
 * Stand-in for a part of the installer builder that loads InstallScript, which cannot be had here.
 * A step of the installer, known by its title.
 */
public class ShortcutLoc extends InstallPiece {
	public void setWin32Title(String title) {
	}

	public void setSolarisTitle(String title) {
	}

	public void setMacOSTitle(String title) {
	}

	public void setOs2Title(String title) {
	}
}
