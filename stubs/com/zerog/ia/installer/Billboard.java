package com.zerog.ia.installer;

/**
 * Stand-in for a part of the installer builder that loads InstallScript, which cannot be had here.
 * The picture shown while installing.
 */
public class Billboard extends InstallPiece {
}
