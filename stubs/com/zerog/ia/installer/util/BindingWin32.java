package com.zerog.ia.installer.util;

import com.zerog.ia.installer.Installer;

/**
 * Stand-in for a part of the installer builder that loads InstallScript, which cannot be had here.
 * The icons of a Windows executable; nothing reads them here.
 */
public class BindingWin32 {
	public void setInstaller(Installer installer) {
	}

	public void setSmallIconName(String name) {
	}

	public void setLargeIconName(String name) {
	}

	public void setSmallIconPath(String path) {
	}

	public void setLargeIconPath(String path) {
	}
}
