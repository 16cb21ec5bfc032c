package com.zerog.ia.installer.util;

/**
 * Stand-in for a part of the installer builder that loads InstallScript, which cannot be had here.
 * The builder's progress display: it shows nothing.
 */
public class ProgressMonitor {
	public static void setScriptNumIncrements(int increments) {
	}

	public static void setScriptIdentifier(String id) {
	}

	public static void updateScriptIncrement() {
	}
}
