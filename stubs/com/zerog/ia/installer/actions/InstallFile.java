package com.zerog.ia.installer.actions;

import com.zerog.ia.installer.InstallPiece;

/**
 * Stand-in for a part of the installer builder that loads InstallScript, which cannot be had here.
 * A file to install, known by its destination name.
 */
public class InstallFile extends InstallPiece {
}
