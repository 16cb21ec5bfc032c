package com.zerog.ia.installer.steps;

import com.zerog.ia.installer.InstallPiece;

/**
 * Stand-in for a part of the installer builder that loads InstallScript, which cannot be had here.
 * A step of the installer, known by its title.
 */
public class InstallDir extends InstallPiece {
}
