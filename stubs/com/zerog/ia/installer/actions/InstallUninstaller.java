package com.zerog.ia.installer.actions;

import com.zerog.ia.installer.InstallPiece;

/**
 * Stand-in for a part of the installer builder that loads InstallScript, which cannot be had here.
 * The uninstaller, known by its destination name.
 */
public class InstallUninstaller extends InstallPiece {
	public void setIsDefault(boolean isDefault) {
	}

	public void setUninstallOtherFiles(boolean uninstallOtherFiles) {
	}
}
