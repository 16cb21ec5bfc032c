package com.zerog.ia.installer.actions;

import com.zerog.ia.installer.InstallPiece;
import com.zerog.ia.installer.util.BindingWin32;

import java.util.Vector;

/**
 * Stand-in for a part of the installer builder that loads InstallScript, which cannot be had here.
 * A launcher, known by its destination name.
 */
public class MakeExecutable extends InstallPiece {
	public void setPropertyList(Vector properties) {
	}

	public void setExecutableIcon(BindingWin32 icon) {
	}
}
