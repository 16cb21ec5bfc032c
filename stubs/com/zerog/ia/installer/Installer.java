/*
 * Of its own setters only setProductName keeps its value, for getProductName.
 * getExternalPropertyLoader returns the one loader made with the object, and that loader's setID
 * ignores the id. Every other setter here, and setScriptBuildInfo, ignores its argument.
 */
package com.zerog.ia.installer;

import com.zerog.ia.installer.actions.MakeExecutable;
import com.zerog.ia.installer.util.BindingWin32;

import java.util.Vector;

/**
 * Stand-in for a part of the installer builder that loads InstallScript, which cannot be had here.
 * The installer: it keeps the product name and its children, nothing else. setAuthorization takes
 * the bytes as given: it makes no key and checks nothing.
 */
public class Installer extends InstallPiece {
	private String productName;
	private ExternalPropertyLoader externalPropertyLoader = new ExternalPropertyLoader();

	public static class ExternalPropertyLoader {
		public void setID(int id) {
		}
	}

	public static void setScriptBuildInfo(String buildInfo) {
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public ExternalPropertyLoader getExternalPropertyLoader() {
		return externalPropertyLoader;
	}

	public void setAuthorization(byte[] authorization) {
	}

	public void setWizardME(MakeExecutable launcher) {
	}

	public void setClasspath(Vector classpath) {
	}

	public void setLocalesToBuild(Vector locales) {
	}

	public void setInstallerIcon(BindingWin32 icon) {
	}

	public void setInstallationDestinationPath(String path) {
	}

	public void setInstallerName(String installerName) {
	}

	public void setInstallerWindowName(String windowName) {
	}

	public void setRulesFailedMessage(String message) {
	}

	public void setUserSplashPath(String path) {
	}

	public void setUserSplashName(String splashName) {
	}

	public void setUnixUmask(String umask) {
	}

	public void setDefaultInstallSetIndex(int index) {
	}

	public void setInstallationDestinationRelativeTo(int folder) {
	}

	public void setInstallationDestinationAbsolute(boolean absolute) {
	}

	public void setInstallationDestinationAbsoluteSolaris(boolean absolute) {
	}

	public void setShortcutDestinationRelativeToWin32(int folder) {
	}

	public void setShortcutDestinationRelativeToSolaris(int folder) {
	}

	public void setShortcutDestinationRelativeToMacOS(int folder) {
	}

	public void setShortcutDestinationRelativeToOS2(int folder) {
	}

	public void setShortcutDestinationAbsoluteWin32(boolean absolute) {
	}

	public void setShortcutDestinationAbsoluteSolaris(boolean absolute) {
	}

	public void setShortcutDestinationAbsoluteMacOS(boolean absolute) {
	}

	public void setShortcutDestinationAbsoluteOS2(boolean absolute) {
	}

	public void setWantWindows(boolean want) {
	}

	public void setWantWindowsNoVM(boolean want) {
	}

	public void setWantSolaris(boolean want) {
	}

	public void setWantMacOS(boolean want) {
	}

	public void setWantMacOSNoVM(boolean want) {
	}

	public void setWantOS2NoVM(boolean want) {
	}

	public void setWantUnixNoVM(boolean want) {
	}

	public void setWantPureJava(boolean want) {
	}

	public void setWantWeb(boolean want) {
	}

	public void setWantCdRom(boolean want) {
	}

	public void setWantUnInstaller(boolean want) {
	}

	public void setDisplayProductName(boolean display) {
	}

	public void setMungeNamesSolaris(boolean munge) {
	}

	public void setAllowCustomizeInstallSets(boolean allow) {
	}
}
