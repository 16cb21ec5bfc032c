package com.zerog.ia.installer;

/**
 * Stand-in for a part of the installer builder that loads InstallScript, which cannot be had here.
 * A folder that stands for a place on the target machine; it holds pieces.
 */
public class GhostDirectory extends InstallPiece {
	public void setDestinationFolder(int folder) {
	}
}
