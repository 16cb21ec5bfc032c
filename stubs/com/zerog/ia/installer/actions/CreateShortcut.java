package com.zerog.ia.installer.actions;

import com.zerog.ia.installer.InstallPiece;

/**
 * Stand-in for a part of the installer builder that loads InstallScript, which cannot be had here.
 * A shortcut, known by its destination name.
 */
public class CreateShortcut extends InstallPiece {
	public void setTargetAction(InstallPiece target) {
	}

	public void setWorkingDir(String workingDir) {
	}

	public void setArgs(String args) {
	}
}
