package com.zerog.ia.installer.util;

/**
 * Stand-in for a part of the installer builder that loads InstallScript, which cannot be had here.
 * A property of a launcher's settings file; nothing reads it here.
 */
public class PropertyData {
	public void setPropertyName(String name) {
	}

	public void setPropertyValue(String value) {
	}

	public void setPropertyComment(String comment) {
	}
}
