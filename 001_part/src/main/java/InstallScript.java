import com.zerog.ia.installer.Billboard;
import com.zerog.ia.installer.GhostDirectory;
import com.zerog.ia.installer.InstallBundle;
import com.zerog.ia.installer.InstallPiece;
import com.zerog.ia.installer.Installer;
import com.zerog.ia.installer.actions.CreateShortcut;
import com.zerog.ia.installer.actions.InstallDirectory;
import com.zerog.ia.installer.actions.InstallFile;
import com.zerog.ia.installer.actions.InstallUninstaller;
import com.zerog.ia.installer.actions.InstallZipfile;
import com.zerog.ia.installer.actions.MakeExecutable;
import com.zerog.ia.installer.util.ProgressMonitor;

/**
 * Creates the objects that make up the installer layout.
 */
public class InstallScript
{
	/**
	 * This string is kept in step with majorVersion, minorVersion and revisionVersion by hand,
	 * because nothing derives one from the others. loadScript appends " Build 488" to it. All of
	 * these fields are public, static and non-final, so loadScript reads whatever they hold when
	 * it runs.
	 */
	public static String scriptVersion = "2.5.5 Standard Edition";
	public static int majorVersion = 2;
	public static int minorVersion = 5;
	public static int revisionVersion = 5;
	
	/**
	 * This count is handed to ProgressMonitor.setScriptNumIncrements at the start of loadScript.
	 * That happens before any piece is built and before the first updateScriptIncrement call.
	 */
	public static int numIncrements = 9;
	/**
	 * Passed unchanged to ProgressMonitor.setScriptIdentifier.
	 */
	public static String scriptID = "Z23224KK5MCCF";

	/**
	 * Builds the installer; returns null if anything goes wrong while building it.
	 */
	public static Installer loadScript()
	{	
		// Everything is inside this try, the ProgressMonitor calls included. Any Throwable, Errors
		// as well as exceptions, ends in null rather than a partly built installer being returned.
		try
		{
			// These two calls come before the Installer exists. If either throws, loadScript
			// returns null like any other failure.
			ProgressMonitor.setScriptNumIncrements(numIncrements);
			ProgressMonitor.setScriptIdentifier(scriptID);
			
			Installer installer = new Installer();

			// All pieces are created up front because some are referenced before they are configured.
			com.zerog.ia.installer.InstallSet installerInstallSet1 = new com.zerog.ia.installer.InstallSet();
			com.zerog.ia.installer.InstallSet installerInstallSet2 = new com.zerog.ia.installer.InstallSet();
			InstallBundle installComponent1 = new InstallBundle();
			InstallBundle installComponent2 = new InstallBundle();
			GhostDirectory applicationFiles = new GhostDirectory();
			InstallDirectory installUninstallerGroup = new InstallDirectory();
			InstallUninstaller uninstallerDatInstallUninstaller = new InstallUninstaller();
			MakeExecutable docFatherLauncher = new MakeExecutable();
			InstallZipfile installZipfileJar = new InstallZipfile();
			InstallFile installFileGif = new InstallFile();
			InstallDirectory installGroup5 = new InstallDirectory();
			InstallDirectory installDirectoryOther6 = new InstallDirectory();
			InstallFile installFileHtml = new InstallFile();
			InstallFile installFileHtml_01 = new InstallFile();
			InstallFile installFileHtml_02 = new InstallFile();
			InstallZipfile installZipfileZip = new InstallZipfile();
			InstallFile installFileHtml_03 = new InstallFile();
			InstallFile installFileHtml_04 = new InstallFile();
			InstallFile installFileHtml_05 = new InstallFile();
			InstallFile installFileHtml_06 = new InstallFile();
			InstallFile installFileHtml_07 = new InstallFile();
			InstallFile installFileHtml_08 = new InstallFile();
			InstallFile installFileHtml_09 = new InstallFile();
			InstallFile installFileHtml_10 = new InstallFile();
			InstallFile installFileHtml_11 = new InstallFile();
			InstallFile installFileHtml_12 = new InstallFile();
			InstallFile installFileHtml_13 = new InstallFile();
			InstallFile installFileHtml_14 = new InstallFile();
			InstallFile installFileHtml_15 = new InstallFile();
			InstallFile installFileHtml_16 = new InstallFile();
			InstallFile installFileHtml_17 = new InstallFile();
			InstallFile installFileHtml_18 = new InstallFile();
			InstallFile installFileHtml_19 = new InstallFile();
			InstallFile installFileHtml_20 = new InstallFile();
			InstallFile installFilePdf = new InstallFile();
			InstallFile installFileHtml_21 = new InstallFile();
			InstallDirectory installDirectorySitesrch = new InstallDirectory();
			InstallFile installFileHtml_30 = new InstallFile();
			InstallFile installFileHtml_31 = new InstallFile();
			InstallFile installFileHtml_32 = new InstallFile();
			InstallFile installFileHtml_33 = new InstallFile();
			InstallFile installFileHtml_34 = new InstallFile();
			InstallFile installFileHtml_35 = new InstallFile();
			InstallFile installFileHtml_36 = new InstallFile();
			InstallDirectory installDirectoryImages = new InstallDirectory();
			InstallDirectory installDirectoryShots = new InstallDirectory();
			InstallDirectory installDirectoryCom = new InstallDirectory();
			InstallFile installFileTxt = new InstallFile();
			InstallFile installFileTxt_40 = new InstallFile();
			InstallFile installFileBat = new InstallFile();
			MakeExecutable secondLauncher = new MakeExecutable();
			MakeExecutable thirdLauncher = new MakeExecutable();
			GhostDirectory shortcutFolder = new GhostDirectory();
			CreateShortcut launcherShortcut = new CreateShortcut();
			CreateShortcut documentationShortcut = new CreateShortcut();
			CreateShortcut liveDemoShortcut = new CreateShortcut();
			com.zerog.ia.installer.steps.Intro stepIntro = new com.zerog.ia.installer.steps.Intro();
			com.zerog.ia.installer.steps.LicenseAgr stepAgreeWithLicense = new com.zerog.ia.installer.steps.LicenseAgr();
			com.zerog.ia.installer.steps.ImportantNote stepDisplayInfo = new com.zerog.ia.installer.steps.ImportantNote();
			com.zerog.ia.installer.steps.InstallDir stepChooseInstallDirectory = new com.zerog.ia.installer.steps.InstallDir();
			com.zerog.ia.installer.steps.ShortcutLoc stepChooseLinkLocation = new com.zerog.ia.installer.steps.ShortcutLoc();
			com.zerog.ia.installer.steps.ChooseJavaVM stepChooseVM = new com.zerog.ia.installer.steps.ChooseJavaVM();
			com.zerog.ia.installer.steps.ChooseInstallSet stepChooseInstallSet = new com.zerog.ia.installer.steps.ChooseInstallSet();
			com.zerog.ia.installer.steps.InstallProgress stepInstalling = new com.zerog.ia.installer.steps.InstallProgress();
			com.zerog.ia.installer.steps.InstallComplete stepAllDone = new com.zerog.ia.installer.steps.InstallComplete();
			Billboard billboardB = new Billboard();

			// docFatherLauncher is used in three places: as the wizard's executable here, as
			// launcherShortcut's target, and as a visual child of applicationFiles.
			installer.setWizardME( docFatherLauncher );
			// Output targets for this script: Windows, Windows NoVM and Web are on. Solaris, Mac
			// OS, Mac OS NoVM, OS/2 NoVM, Unix NoVM, pure Java and CD-ROM are off.
			installer.setWantWindows( true );
			installer.setWantCdRom( false );
			java.util.Vector vector;
			vector = new java.util.Vector();
			// The classpath keeps this order: docfather.jar first, then the applicationFiles
			// folder, which holds the installed com directory. On a Java classpath the first entry
			// that contains a class is the one used.
			vector.addElement( installZipfileJar );
			vector.addElement( applicationFiles );
			installer.setClasspath( vector );
			installer.setInstallationDestinationPath( "df251_install" );
			installer.setWantSolaris( false );
			installer.setInstallerName( "df251_install" );
			installer.setProductName( "DocFather Professional 2.51" );
			installer.setShortcutDestinationRelativeToSolaris( 994 );
			installer.setInstallationDestinationAbsoluteSolaris( false );
			installer.setWantWeb( true );
			installer.setShortcutDestinationRelativeToMacOS( 16 );
			// The install destination is relative rather than absolute. The folder it is relative
			// to is given by the code passed to setInstallationDestinationRelativeTo below.
			installer.setInstallationDestinationAbsolute( false );
			installer.setShortcutDestinationRelativeToOS2( 16 );
			installer.setRulesFailedMessage( "The installer has determined that it cannot run on your configuration. It will now quit." );
			installer.setWantPureJava( false );
			installer.setShortcutDestinationAbsoluteOS2( false );
			installer.setShortcutDestinationRelativeToWin32( 2 );
			// Every path in this script ends in a separator, and no name starts with one. Here the
			// pair is com/zerog/ia/installer/images/ with Splash.jpg.
			installer.setUserSplashPath("com/zerog/ia/installer/images/");
			installer.setWantUnInstaller( false );
			installer.setShortcutDestinationAbsoluteWin32( false );
			installer.setDisplayProductName( false );
			installer.setShortcutDestinationAbsoluteMacOS( false );
			installer.setWantOS2NoVM( false );
			installer.setMungeNamesSolaris( true );
			java.util.Vector vector1;
			vector1 = new java.util.Vector();
			vector1.addElement( "en" );
			vector1.addElement( "fr" );
			vector1.addElement( "de" );
			vector1.addElement( "it" );
			vector1.addElement( "ja" );
			vector1.addElement( "es" );
			installer.setLocalesToBuild( vector1 );
			installer.setWantMacOSNoVM( false );
			installer.setWantMacOS( false );
			installer.setUserSplashName("Splash.jpg");
			installer.setAllowCustomizeInstallSets( false );
			// Each BindingWin32 is linked back to the installer. This binding carries the
			// installer's own icons, while bindingWin32_01 carries docFatherLauncher's icon.
			com.zerog.ia.installer.util.BindingWin32 bindingWin32;
			bindingWin32 = new com.zerog.ia.installer.util.BindingWin32();
			bindingWin32.setInstaller( installer );
			bindingWin32.setSmallIconName( "installIconSmall.gif" );
			bindingWin32.setLargeIconName( "installIcon.gif" );
			bindingWin32.setSmallIconPath( "com/zerog/ia/installer/images/" );
			bindingWin32.setLargeIconPath( "com/zerog/ia/installer/images/" );
			installer.setInstallerIcon( bindingWin32 );
			installer.setShortcutDestinationAbsoluteSolaris( false );
			installer.setWantWindowsNoVM( true );
			// Both child lists add installerInstallSet1 before installerInstallSet2.
			// stepChooseInstallSet is disabled and set customizing is turned off, so the steps in
			// this script offer the user no screen to pick a set.
			installer.setDefaultInstallSetIndex( 0 );
			installer.setWantUnixNoVM( false );
			installer.setInstallationDestinationRelativeTo( 159 );
			installer.setInstallerWindowName( "df251" );
			// A umask clears the bits it names. 002 removes only write for others. Example: 777
			// becomes 775 (rwxrwxr-x) and 666 becomes 664 (rw-rw-r--).
			installer.setUnixUmask( "002" );
			// The numeric suffixes of the ExternalIDs in this script run from 2 to 21, and each is
			// used once.
			installer.setExternalID( "Installer.2" );
			installerInstallSet1.setImagePath( "com/zerog/ia/installer/images/" );
			installerInstallSet1.setDescription( "This will install all files for this application." );
			installerInstallSet1.setShortName( "Typical" );
			installerInstallSet1.setImageName( "typicalIcon.gif" );
			installerInstallSet1.setInstallSetName( "Typical Install" );
			installerInstallSet1.setExternalID( "InstallSet.3" );
			installerInstallSet2.setImagePath( "com/zerog/ia/installer/images/" );
			// Minimal: the install-child links further down give this set only installComponent1,
			// the Application component. installerInstallSet1 gets both components. Both
			// components are handed the same list of pieces, so the two sets differ only where
			// those two lists differ. A piece added to only one component makes the sets diverge.
			installerInstallSet2.setDescription( "This will only install the required files for this application." );
			installerInstallSet2.setShortName( "Minimal" );
			installerInstallSet2.setImageName( "minimalIcon.gif" );
			installerInstallSet2.setInstallSetName( "Minimal Install" );
			installerInstallSet2.setExternalID( "InstallSet.4" );
			installComponent1.setBundleName( "Application" );
			installComponent1.setDescription( "This installs the application" );
			installComponent1.setShortName( "Appl." );
			// The description is shown as text, not as an image. Both components are set the same
			// way.
			installComponent1.setDescriptionIsText( true );
			installComponent1.setDescriptionIsImage( false );
			installComponent1.setExternalID( "InstallBundle.5" );
			installComponent2.setBundleName( "Help" );
			installComponent2.setDescription( "This installs the help files" );
			installComponent2.setShortName( "Help" );
			installComponent2.setDescriptionIsText( true );
			installComponent2.setDescriptionIsImage( false );
			installComponent2.setExternalID( "InstallBundle.6" );
			// applicationFiles is both a classpath entry and the root of the application's visual
			// tree.
			applicationFiles.setDestinationFolder( 155 );
			// Octal Unix modes. In this script directories get 775, plain files 664, and
			// launchers, shortcuts and the uninstaller get 777. setOverrideUnixPermissions is
			// false for every piece here.
			applicationFiles.setUnixPermissions( "775" );
			applicationFiles.setOverrideUnixPermissions( false );
			applicationFiles.setShouldUninstall( true );
			installUninstallerGroup.setUnixPermissions( "775" );
			installUninstallerGroup.setOverrideUnixPermissions( false );
			installUninstallerGroup.setShouldUninstall( true );
			installUninstallerGroup.setDestinationName( "UninstallerData" );
			// Nested inside installUninstallerGroup, whose destination name is UninstallerData.
			uninstallerDatInstallUninstaller.setIsDefault( true );
			uninstallerDatInstallUninstaller.setUninstallOtherFiles( false );
			uninstallerDatInstallUninstaller.setUnixPermissions( "777" );
			uninstallerDatInstallUninstaller.setOverrideUnixPermissions( false );
			uninstallerDatInstallUninstaller.setShouldUninstall( true );
			uninstallerDatInstallUninstaller.setDestinationName( "Uninstall df251" );
			docFatherLauncher.setUnixPermissions( "777" );
			docFatherLauncher.setOverrideUnixPermissions( false );
			java.util.Vector vector2;
			// A fresh Vector and fresh PropertyData objects are built for each launcher. Within
			// this method the three property lists share no object, so editing one launcher's
			// entries here leaves the others as they are.
			vector2 = new java.util.Vector();
			com.zerog.ia.installer.util.PropertyData propertyData;
			propertyData = new com.zerog.ia.installer.util.PropertyData();
			propertyData.setPropertyValue( "2750" );
			propertyData.setPropertyName( "lax.nl.win32.microsoftvm.min.version" );
			propertyData.setPropertyComment( "The minimum version of Microsoft's VM this launcher will run with" );
			vector2.addElement( propertyData );
			com.zerog.ia.installer.util.PropertyData propertyData_01;
			propertyData_01 = new com.zerog.ia.installer.util.PropertyData();
			// $USER_INSTALL_DIR$, $IA_CLASSPATH$ and $CMD_LINE_ARGUMENTS$ are $-delimited variable
			// names, not literal paths or arguments. All three launchers carry the same ones.
			propertyData_01.setPropertyValue( "$USER_INSTALL_DIR$" );
			propertyData_01.setPropertyName( "lax.root.install.dir" );
			propertyData_01.setPropertyComment( "path to the installdir magic folder" );
			vector2.addElement( propertyData_01 );
			com.zerog.ia.installer.util.PropertyData propertyData_02;
			propertyData_02 = new com.zerog.ia.installer.util.PropertyData();
			// The same text is set again for secondLauncher and thirdLauncher. A change made here
			// reaches only docFatherLauncher's list.
			propertyData_02.setPropertyValue( "The application either could not find a Java VM, or the Java VM on this system is too old. The application requires Java 1.1.5, Microsoft Java version 2750, or Mac OS Runtime for Java 2.0. These can be downloaded from http://java.sun.com/products/jdk/1.1/jre/ or http://www.microsoft.com/java or http://www.apple.com/java" );
			propertyData_02.setPropertyName( "lax.nl.message.vm.not.loaded" );
			propertyData_02.setPropertyComment( "text to show the user in a dialog if NO VM can be found." );
			vector2.addElement( propertyData_02 );
			com.zerog.ia.installer.util.PropertyData propertyData_03;
			propertyData_03 = new com.zerog.ia.installer.util.PropertyData();
			propertyData_03.setPropertyValue( "$IA_CLASSPATH$" );
			propertyData_03.setPropertyName( "lax.class.path" );
			propertyData_03.setPropertyComment( "the Java classpath necessary to run this application\nCan be separated by colons or semicolons" );
			vector2.addElement( propertyData_03 );
			com.zerog.ia.installer.util.PropertyData propertyData_04;
			propertyData_04 = new com.zerog.ia.installer.util.PropertyData();
			propertyData_04.setPropertyValue( "2.5" );
			propertyData_04.setPropertyName( "lax.version" );
			propertyData_04.setPropertyComment( "version of LaunchAnywhere that created this properties file" );
			vector2.addElement( propertyData_04 );
			com.zerog.ia.installer.util.PropertyData propertyData_05;
			propertyData_05 = new com.zerog.ia.installer.util.PropertyData();
			propertyData_05.setPropertyValue( "JDK JRE MSJ MRJ" );
			propertyData_05.setPropertyName( "lax.nl.valid.vm.list" );
			propertyData_05.setPropertyComment( "a string containing one or more of JDK JRE MSJ MRJ delimited by spaces or commas.\nif the native launcher cannot find the current vm,\nit will search for ones in this list" );
			vector2.addElement( propertyData_05 );
			com.zerog.ia.installer.util.PropertyData propertyData_06;
			propertyData_06 = new com.zerog.ia.installer.util.PropertyData();
			// Empty string. By the text stored with this property, a blank value means no stderr
			// output. lax.stdout.redirect below is blank in the same way.
			propertyData_06.setPropertyValue( "" );
			propertyData_06.setPropertyName( "lax.stderr.redirect" );
			propertyData_06.setPropertyComment( "leave blank for no output, \"console\" to send to a console window,\nand any path to a file to save to a file" );
			vector2.addElement( propertyData_06 );
			com.zerog.ia.installer.util.PropertyData propertyData_07;
			propertyData_07 = new com.zerog.ia.installer.util.PropertyData();
			// "." is a relative path. By the stored text, relative paths are taken from the
			// launcher, so the user dir becomes the launcher's own folder. A blank value would
			// leave the platform default in place.
			propertyData_07.setPropertyValue( "." );
			propertyData_07.setPropertyName( "lax.user.dir" );
			propertyData_07.setPropertyComment( "left blank, this property will cause the native launcher to not\nalter the platform default behavior for setting the user dir.\nTo override this you may set this property to a relative or absolute path.\nRelative paths are relative to the launcher." );
			vector2.addElement( propertyData_07 );
			com.zerog.ia.installer.util.PropertyData propertyData_08;
			propertyData_08 = new com.zerog.ia.installer.util.PropertyData();
			// lax.main.method below names main as the method to invoke in this class.
			propertyData_08.setPropertyValue( "com.lanrizo.sitesearch.installer.SiteSearch" );
			propertyData_08.setPropertyName( "lax.main.class" );
			propertyData_08.setPropertyComment( "the class that contains the main method for the application" );
			vector2.addElement( propertyData_08 );
			com.zerog.ia.installer.util.PropertyData propertyData_09;
			propertyData_09 = new com.zerog.ia.installer.util.PropertyData();
			propertyData_09.setPropertyValue( "$CMD_LINE_ARGUMENTS$" );
			propertyData_09.setPropertyName( "lax.command.line.args" );
			propertyData_09.setPropertyComment( "what will be passed to the main method -- be sure to quote arguments with spaces in them" );
			vector2.addElement( propertyData_09 );
			com.zerog.ia.installer.util.PropertyData propertyData_010;
			propertyData_010 = new com.zerog.ia.installer.util.PropertyData();
			propertyData_010.setPropertyValue( "" );
			propertyData_010.setPropertyName( "lax.stdout.redirect" );
			propertyData_010.setPropertyComment( "leave blank for no output, \"console\" to send to a console window,\nand any any path to a file to save to a file" );
			vector2.addElement( propertyData_010 );
			com.zerog.ia.installer.util.PropertyData propertyData_011;
			propertyData_011 = new com.zerog.ia.installer.util.PropertyData();
			propertyData_011.setPropertyValue( "main" );
			propertyData_011.setPropertyName( "lax.main.method" );
			propertyData_011.setPropertyComment( "the method in the main class that will be invoked" );
			vector2.addElement( propertyData_011 );
			docFatherLauncher.setPropertyList( vector2 );
			docFatherLauncher.setShouldUninstall( true );
			docFatherLauncher.setDestinationName( "DocFather Professional 2.51" );
			com.zerog.ia.installer.util.BindingWin32 bindingWin32_01;
			bindingWin32_01 = new com.zerog.ia.installer.util.BindingWin32();
			bindingWin32_01.setInstaller( installer );
			bindingWin32_01.setSmallIconName( "DocFather.gif" );
			bindingWin32_01.setLargeIconName( "DocFather.gif" );
			// At run time this folder reads C:\df25\, with one backslash per separator.
			bindingWin32_01.setSmallIconPath( "C:\\df25\\" );
			bindingWin32_01.setLargeIconPath( "C:\\df25\\" );
			docFatherLauncher.setExecutableIcon( bindingWin32_01 );
			docFatherLauncher.setExternalID( "MakeExecutable.16" );
			installZipfileJar.setUnixPermissions( "664" );
			installZipfileJar.setSourceName( "docfather.jar" );
			installZipfileJar.setOverrideUnixPermissions( false );
			installZipfileJar.setSingleItem( false );
			// The doubled backslashes are Java string escapes, so at run time the path is
			// C:\DocFather_RELEASE25\ with one backslash per separator. Source paths follow the
			// visual nesting. Pieces under documentation/docfather are read from
			// ...\documentation\docfather\, and pieces under documentation from
			// ...\documentation\.
			installZipfileJar.setSourcePath( "C:\\DocFather_RELEASE25\\" );
			installZipfileJar.setShouldUninstall( true );
			installZipfileJar.setDestinationName( "docfather.jar" );
			installFileGif.setUnixPermissions( "664" );
			installFileGif.setSourceName( "DocFather.gif" );
			installFileGif.setOverrideUnixPermissions( false );
			installFileGif.setSourcePath( "C:\\DocFather_RELEASE25\\" );
			installFileGif.setShouldUninstall( true );
			installFileGif.setDestinationName( "DocFather.gif" );
			installGroup5.setUnixPermissions( "775" );
			installGroup5.setSourceName( "documentation" );
			installGroup5.setOverrideUnixPermissions( false );
			installGroup5.setSourcePath( "C:\\DocFather_RELEASE25\\" );
			installGroup5.setShouldUninstall( true );
			installGroup5.setDestinationName( "documentation" );
			installDirectoryOther6.setUnixPermissions( "775" );
			installDirectoryOther6.setSourceName( "docfather" );
			installDirectoryOther6.setOverrideUnixPermissions( false );
			installDirectoryOther6.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\" );
			installDirectoryOther6.setShouldUninstall( true );
			installDirectoryOther6.setDestinationName( "docfather" );
			installFileHtml.setUnixPermissions( "664" );
			installFileHtml.setSourceName( "action.html" );
			installFileHtml.setOverrideUnixPermissions( false );
			installFileHtml.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFileHtml.setShouldUninstall( true );
			installFileHtml.setDestinationName( "action.html" );
			installFileHtml_01.setUnixPermissions( "664" );
			installFileHtml_01.setSourceName( "awards_customers.pdf" );
			installFileHtml_01.setOverrideUnixPermissions( false );
			installFileHtml_01.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFileHtml_01.setShouldUninstall( true );
			installFileHtml_01.setDestinationName( "awards_customers.pdf" );
			installFileHtml_02.setUnixPermissions( "664" );
			installFileHtml_02.setSourceName( "clients.html" );
			installFileHtml_02.setOverrideUnixPermissions( false );
			installFileHtml_02.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFileHtml_02.setShouldUninstall( true );
			installFileHtml_02.setDestinationName( "clients.html" );
			installZipfileZip.setUnixPermissions( "664" );
			installZipfileZip.setSourceName( "commonwords.zip" );
			installZipfileZip.setOverrideUnixPermissions( false );
			installZipfileZip.setSingleItem( false );
			installZipfileZip.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installZipfileZip.setShouldUninstall( true );
			installZipfileZip.setDestinationName( "commonwords.zip" );
			installFileHtml_03.setUnixPermissions( "664" );
			installFileHtml_03.setSourceName( "customers.html" );
			installFileHtml_03.setOverrideUnixPermissions( false );
			installFileHtml_03.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFileHtml_03.setShouldUninstall( true );
			installFileHtml_03.setDestinationName( "customers.html" );
			installFileHtml_04.setUnixPermissions( "664" );
			installFileHtml_04.setSourceName( "difference.html" );
			installFileHtml_04.setOverrideUnixPermissions( false );
			installFileHtml_04.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFileHtml_04.setShouldUninstall( true );
			installFileHtml_04.setDestinationName( "difference.html" );
			installFileHtml_05.setUnixPermissions( "664" );
			installFileHtml_05.setSourceName( "distribution.html" );
			installFileHtml_05.setOverrideUnixPermissions( false );
			installFileHtml_05.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFileHtml_05.setShouldUninstall( true );
			installFileHtml_05.setDestinationName( "distribution.html" );
			installFileHtml_06.setUnixPermissions( "664" );
			installFileHtml_06.setSourceName( "distribution.pdf" );
			installFileHtml_06.setOverrideUnixPermissions( false );
			installFileHtml_06.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFileHtml_06.setShouldUninstall( true );
			installFileHtml_06.setDestinationName( "distribution.pdf" );
			installFileHtml_07.setUnixPermissions( "664" );
			installFileHtml_07.setSourceName( "download.html" );
			installFileHtml_07.setOverrideUnixPermissions( false );
			installFileHtml_07.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFileHtml_07.setShouldUninstall( true );
			installFileHtml_07.setDestinationName( "download.html" );
			installFileHtml_08.setUnixPermissions( "664" );
			installFileHtml_08.setSourceName( "download_now.html" );
			installFileHtml_08.setOverrideUnixPermissions( false );
			installFileHtml_08.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFileHtml_08.setShouldUninstall( true );
			installFileHtml_08.setDestinationName( "download_now.html" );
			installFileHtml_09.setUnixPermissions( "664" );
			installFileHtml_09.setSourceName( "excludekey_page.html" );
			installFileHtml_09.setOverrideUnixPermissions( false );
			installFileHtml_09.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFileHtml_09.setShouldUninstall( true );
			installFileHtml_09.setDestinationName( "excludekey_page.html" );
			installFileHtml_10.setUnixPermissions( "664" );
			installFileHtml_10.setSourceName( "faqs.html" );
			installFileHtml_10.setOverrideUnixPermissions( false );
			installFileHtml_10.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFileHtml_10.setShouldUninstall( true );
			installFileHtml_10.setDestinationName( "faqs.html" );
			installFileHtml_11.setUnixPermissions( "664" );
			installFileHtml_11.setSourceName( "faqs_complete.html" );
			installFileHtml_11.setOverrideUnixPermissions( false );
			installFileHtml_11.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFileHtml_11.setShouldUninstall( true );
			installFileHtml_11.setDestinationName( "faqs_complete.html" );
			installFileHtml_12.setUnixPermissions( "664" );
			installFileHtml_12.setSourceName( "features2.html" );
			installFileHtml_12.setOverrideUnixPermissions( false );
			installFileHtml_12.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFileHtml_12.setShouldUninstall( true );
			installFileHtml_12.setDestinationName( "features2.html" );
			installFileHtml_13.setUnixPermissions( "664" );
			installFileHtml_13.setSourceName( "features3.html" );
			installFileHtml_13.setOverrideUnixPermissions( false );
			installFileHtml_13.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFileHtml_13.setShouldUninstall( true );
			installFileHtml_13.setDestinationName( "features3.html" );
			installFileHtml_14.setUnixPermissions( "664" );
			installFileHtml_14.setSourceName( "features5.html" );
			installFileHtml_14.setOverrideUnixPermissions( false );
			installFileHtml_14.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFileHtml_14.setShouldUninstall( true );
			installFileHtml_14.setDestinationName( "features5.html" );
			installFileHtml_15.setUnixPermissions( "664" );
			installFileHtml_15.setSourceName( "features_benefits.html" );
			installFileHtml_15.setOverrideUnixPermissions( false );
			installFileHtml_15.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFileHtml_15.setShouldUninstall( true );
			installFileHtml_15.setDestinationName( "features_benefits.html" );
			installFileHtml_16.setUnixPermissions( "664" );
			installFileHtml_16.setSourceName( "features_benefits.pdf" );
			installFileHtml_16.setOverrideUnixPermissions( false );
			installFileHtml_16.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFileHtml_16.setShouldUninstall( true );
			installFileHtml_16.setDestinationName( "features_benefits.pdf" );
			installFileHtml_17.setUnixPermissions( "664" );
			installFileHtml_17.setSourceName( "index.html" );
			installFileHtml_17.setOverrideUnixPermissions( false );
			installFileHtml_17.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFileHtml_17.setShouldUninstall( true );
			installFileHtml_17.setDestinationName( "index.html" );
			installFileHtml_18.setUnixPermissions( "664" );
			installFileHtml_18.setSourceName( "intro.pdf" );
			installFileHtml_18.setOverrideUnixPermissions( false );
			installFileHtml_18.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFileHtml_18.setShouldUninstall( true );
			installFileHtml_18.setDestinationName( "intro.pdf" );
			installFileHtml_19.setUnixPermissions( "664" );
			installFileHtml_19.setSourceName( "params.html" );
			installFileHtml_19.setOverrideUnixPermissions( false );
			installFileHtml_19.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFileHtml_19.setShouldUninstall( true );
			installFileHtml_19.setDestinationName( "params.html" );
			installFileHtml_20.setUnixPermissions( "664" );
			installFileHtml_20.setSourceName( "quicktour.pdf" );
			installFileHtml_20.setOverrideUnixPermissions( false );
			installFileHtml_20.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFileHtml_20.setShouldUninstall( true );
			installFileHtml_20.setDestinationName( "quicktour.pdf" );
			// This piece installs reviews.html, and installFileHtml_01 installs
			// awards_customers.pdf. The file each piece handles comes only from setSourceName and
			// setDestinationName. For every file and directory piece in this script those two
			// names are equal, so installed names mirror the build tree.
			installFilePdf.setUnixPermissions( "664" );
			installFilePdf.setSourceName( "reviews.html" );
			installFilePdf.setOverrideUnixPermissions( false );
			installFilePdf.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFilePdf.setShouldUninstall( true );
			installFilePdf.setDestinationName( "reviews.html" );
			installFileHtml_21.setUnixPermissions( "664" );
			installFileHtml_21.setSourceName( "screenshots.pdf" );
			installFileHtml_21.setOverrideUnixPermissions( false );
			installFileHtml_21.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFileHtml_21.setShouldUninstall( true );
			installFileHtml_21.setDestinationName( "screenshots.pdf" );
			installDirectorySitesrch.setUnixPermissions( "775" );
			installDirectorySitesrch.setSourceName( "sitesrch" );
			installDirectorySitesrch.setOverrideUnixPermissions( false );
			installDirectorySitesrch.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installDirectorySitesrch.setShouldUninstall( true );
			installDirectorySitesrch.setDestinationName( "sitesrch" );
			installFileHtml_30.setUnixPermissions( "664" );
			installFileHtml_30.setSourceName( "thankyou.html" );
			installFileHtml_30.setOverrideUnixPermissions( false );
			installFileHtml_30.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFileHtml_30.setShouldUninstall( true );
			installFileHtml_30.setDestinationName( "thankyou.html" );
			installFileHtml_31.setUnixPermissions( "664" );
			installFileHtml_31.setSourceName( "tour.html" );
			installFileHtml_31.setOverrideUnixPermissions( false );
			installFileHtml_31.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFileHtml_31.setShouldUninstall( true );
			installFileHtml_31.setDestinationName( "tour.html" );
			installFileHtml_32.setUnixPermissions( "664" );
			installFileHtml_32.setSourceName( "tour2.html" );
			installFileHtml_32.setOverrideUnixPermissions( false );
			installFileHtml_32.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFileHtml_32.setShouldUninstall( true );
			installFileHtml_32.setDestinationName( "tour2.html" );
			installFileHtml_33.setUnixPermissions( "664" );
			installFileHtml_33.setSourceName( "tour4.html" );
			installFileHtml_33.setOverrideUnixPermissions( false );
			installFileHtml_33.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFileHtml_33.setShouldUninstall( true );
			installFileHtml_33.setDestinationName( "tour4.html" );
			installFileHtml_34.setUnixPermissions( "664" );
			installFileHtml_34.setSourceName( "tour5.html" );
			installFileHtml_34.setOverrideUnixPermissions( false );
			installFileHtml_34.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFileHtml_34.setShouldUninstall( true );
			installFileHtml_34.setDestinationName( "tour5.html" );
			installFileHtml_35.setUnixPermissions( "664" );
			installFileHtml_35.setSourceName( "translation.html" );
			installFileHtml_35.setOverrideUnixPermissions( false );
			installFileHtml_35.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFileHtml_35.setShouldUninstall( true );
			installFileHtml_35.setDestinationName( "translation.html" );
			installFileHtml_36.setUnixPermissions( "664" );
			installFileHtml_36.setSourceName( "web_download.html" );
			installFileHtml_36.setOverrideUnixPermissions( false );
			installFileHtml_36.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFileHtml_36.setShouldUninstall( true );
			installFileHtml_36.setDestinationName( "web_download.html" );
			installDirectoryImages.setUnixPermissions( "775" );
			installDirectoryImages.setSourceName( "images" );
			installDirectoryImages.setOverrideUnixPermissions( false );
			installDirectoryImages.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\" );
			installDirectoryImages.setShouldUninstall( true );
			installDirectoryImages.setDestinationName( "images" );
			installDirectoryShots.setUnixPermissions( "775" );
			installDirectoryShots.setSourceName( "shots" );
			installDirectoryShots.setOverrideUnixPermissions( false );
			installDirectoryShots.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\" );
			installDirectoryShots.setShouldUninstall( true );
			installDirectoryShots.setDestinationName( "shots" );
			installDirectoryCom.setUnixPermissions( "775" );
			installDirectoryCom.setSourceName( "com" );
			installDirectoryCom.setOverrideUnixPermissions( false );
			installDirectoryCom.setSourcePath( "C:\\DocFather_RELEASE25\\" );
			installDirectoryCom.setShouldUninstall( true );
			installDirectoryCom.setDestinationName( "com" );
			installFileTxt.setUnixPermissions( "664" );
			installFileTxt.setSourceName( "README.TXT" );
			installFileTxt.setOverrideUnixPermissions( false );
			installFileTxt.setSourcePath( "C:\\DocFather_RELEASE25\\" );
			installFileTxt.setShouldUninstall( true );
			installFileTxt.setDestinationName( "README.TXT" );
			installFileTxt_40.setUnixPermissions( "664" );
			installFileTxt_40.setSourceName( "LICENSE.TXT" );
			installFileTxt_40.setOverrideUnixPermissions( false );
			installFileTxt_40.setSourcePath( "C:\\DocFather_RELEASE25\\" );
			installFileTxt_40.setShouldUninstall( true );
			installFileTxt_40.setDestinationName( "LICENSE.TXT" );
			installFileBat.setUnixPermissions( "664" );
			installFileBat.setSourceName( "cmd_example.bat" );
			installFileBat.setOverrideUnixPermissions( false );
			installFileBat.setSourcePath( "C:\\DocFather_RELEASE25\\" );
			installFileBat.setShouldUninstall( true );
			installFileBat.setDestinationName( "cmd_example.bat" );
			secondLauncher.setUnixPermissions( "777" );
			secondLauncher.setOverrideUnixPermissions( false );
			java.util.Vector vector3;
			vector3 = new java.util.Vector();
			com.zerog.ia.installer.util.PropertyData propertyData_012;
			propertyData_012 = new com.zerog.ia.installer.util.PropertyData();
			propertyData_012.setPropertyValue( "2750" );
			propertyData_012.setPropertyName( "lax.nl.win32.microsoftvm.min.version" );
			propertyData_012.setPropertyComment( "The minimum version of Microsoft's VM this launcher will run with" );
			vector3.addElement( propertyData_012 );
			com.zerog.ia.installer.util.PropertyData propertyData_013;
			propertyData_013 = new com.zerog.ia.installer.util.PropertyData();
			propertyData_013.setPropertyValue( "$USER_INSTALL_DIR$" );
			propertyData_013.setPropertyName( "lax.root.install.dir" );
			propertyData_013.setPropertyComment( "path to the installdir magic folder" );
			vector3.addElement( propertyData_013 );
			com.zerog.ia.installer.util.PropertyData propertyData_014;
			propertyData_014 = new com.zerog.ia.installer.util.PropertyData();
			propertyData_014.setPropertyValue( "The application either could not find a Java VM, or the Java VM on this system is too old. The application requires Java 1.1.5, Microsoft Java version 2750, or Mac OS Runtime for Java 2.0. These can be downloaded from http://java.sun.com/products/jdk/1.1/jre/ or http://www.microsoft.com/java or http://www.apple.com/java" );
			propertyData_014.setPropertyName( "lax.nl.message.vm.not.loaded" );
			propertyData_014.setPropertyComment( "text to show the user in a dialog if NO VM can be found." );
			vector3.addElement( propertyData_014 );
			com.zerog.ia.installer.util.PropertyData propertyData_015;
			propertyData_015 = new com.zerog.ia.installer.util.PropertyData();
			propertyData_015.setPropertyValue( "$IA_CLASSPATH$" );
			propertyData_015.setPropertyName( "lax.class.path" );
			propertyData_015.setPropertyComment( "the Java classpath necessary to run this application\nCan be separated by colons or semicolons" );
			vector3.addElement( propertyData_015 );
			com.zerog.ia.installer.util.PropertyData propertyData_016;
			propertyData_016 = new com.zerog.ia.installer.util.PropertyData();
			propertyData_016.setPropertyValue( "2.5" );
			propertyData_016.setPropertyName( "lax.version" );
			propertyData_016.setPropertyComment( "version of LaunchAnywhere that created this properties file" );
			vector3.addElement( propertyData_016 );
			com.zerog.ia.installer.util.PropertyData propertyData_017;
			propertyData_017 = new com.zerog.ia.installer.util.PropertyData();
			propertyData_017.setPropertyValue( "JDK JRE MSJ MRJ" );
			propertyData_017.setPropertyName( "lax.nl.valid.vm.list" );
			propertyData_017.setPropertyComment( "a string containing one or more of JDK JRE MSJ MRJ delimited by spaces or commas.\nif the native launcher cannot find the current vm,\nit will search for ones in this list" );
			vector3.addElement( propertyData_017 );
			com.zerog.ia.installer.util.PropertyData propertyData_018;
			propertyData_018 = new com.zerog.ia.installer.util.PropertyData();
			propertyData_018.setPropertyValue( "" );
			propertyData_018.setPropertyName( "lax.stderr.redirect" );
			propertyData_018.setPropertyComment( "leave blank for no output, \"console\" to send to a console window,\nand any path to a file to save to a file" );
			vector3.addElement( propertyData_018 );
			com.zerog.ia.installer.util.PropertyData propertyData_019;
			propertyData_019 = new com.zerog.ia.installer.util.PropertyData();
			propertyData_019.setPropertyValue( "." );
			propertyData_019.setPropertyName( "lax.user.dir" );
			propertyData_019.setPropertyComment( "left blank, this property will cause the native launcher to not\nalter the platform default behavior for setting the user dir.\nTo override this you may set this property to a relative or absolute path.\nRelative paths are relative to the launcher." );
			vector3.addElement( propertyData_019 );
			com.zerog.ia.installer.util.PropertyData propertyData_020;
			propertyData_020 = new com.zerog.ia.installer.util.PropertyData();
			propertyData_020.setPropertyValue( "$CMD_LINE_ARGUMENTS$" );
			propertyData_020.setPropertyName( "lax.command.line.args" );
			propertyData_020.setPropertyComment( "what will be passed to the main method -- be sure to quote arguments with spaces in them" );
			vector3.addElement( propertyData_020 );
			com.zerog.ia.installer.util.PropertyData propertyData_021;
			propertyData_021 = new com.zerog.ia.installer.util.PropertyData();
			propertyData_021.setPropertyValue( "" );
			propertyData_021.setPropertyName( "lax.stdout.redirect" );
			propertyData_021.setPropertyComment( "leave blank for no output, \"console\" to send to a console window,\nand any any path to a file to save to a file" );
			vector3.addElement( propertyData_021 );
			com.zerog.ia.installer.util.PropertyData propertyData_022;
			propertyData_022 = new com.zerog.ia.installer.util.PropertyData();
			propertyData_022.setPropertyValue( "main" );
			propertyData_022.setPropertyName( "lax.main.method" );
			propertyData_022.setPropertyComment( "the method in the main class that will be invoked" );
			vector3.addElement( propertyData_022 );
			secondLauncher.setPropertyList( vector3 );
			secondLauncher.setShouldUninstall( true );
			secondLauncher.setExternalID( "MakeExecutable.18" );
			thirdLauncher.setUnixPermissions( "777" );
			thirdLauncher.setOverrideUnixPermissions( false );
			java.util.Vector vector4;
			vector4 = new java.util.Vector();
			com.zerog.ia.installer.util.PropertyData propertyData_023;
			propertyData_023 = new com.zerog.ia.installer.util.PropertyData();
			propertyData_023.setPropertyValue( "2750" );
			propertyData_023.setPropertyName( "lax.nl.win32.microsoftvm.min.version" );
			propertyData_023.setPropertyComment( "The minimum version of Microsoft's VM this launcher will run with" );
			vector4.addElement( propertyData_023 );
			com.zerog.ia.installer.util.PropertyData propertyData_024;
			propertyData_024 = new com.zerog.ia.installer.util.PropertyData();
			propertyData_024.setPropertyValue( "$USER_INSTALL_DIR$" );
			propertyData_024.setPropertyName( "lax.root.install.dir" );
			propertyData_024.setPropertyComment( "path to the installdir magic folder" );
			vector4.addElement( propertyData_024 );
			com.zerog.ia.installer.util.PropertyData propertyData_025;
			propertyData_025 = new com.zerog.ia.installer.util.PropertyData();
			propertyData_025.setPropertyValue( "The application either could not find a Java VM, or the Java VM on this system is too old. The application requires Java 1.1.5, Microsoft Java version 2750, or Mac OS Runtime for Java 2.0. These can be downloaded from http://java.sun.com/products/jdk/1.1/jre/ or http://www.microsoft.com/java or http://www.apple.com/java" );
			propertyData_025.setPropertyName( "lax.nl.message.vm.not.loaded" );
			propertyData_025.setPropertyComment( "text to show the user in a dialog if NO VM can be found." );
			vector4.addElement( propertyData_025 );
			com.zerog.ia.installer.util.PropertyData propertyData_026;
			propertyData_026 = new com.zerog.ia.installer.util.PropertyData();
			propertyData_026.setPropertyValue( "$IA_CLASSPATH$" );
			propertyData_026.setPropertyName( "lax.class.path" );
			propertyData_026.setPropertyComment( "the Java classpath necessary to run this application\nCan be separated by colons or semicolons" );
			vector4.addElement( propertyData_026 );
			com.zerog.ia.installer.util.PropertyData propertyData_027;
			propertyData_027 = new com.zerog.ia.installer.util.PropertyData();
			propertyData_027.setPropertyValue( "2.5" );
			propertyData_027.setPropertyName( "lax.version" );
			propertyData_027.setPropertyComment( "version of LaunchAnywhere that created this properties file" );
			vector4.addElement( propertyData_027 );
			com.zerog.ia.installer.util.PropertyData propertyData_028;
			propertyData_028 = new com.zerog.ia.installer.util.PropertyData();
			propertyData_028.setPropertyValue( "JDK JRE MSJ MRJ" );
			propertyData_028.setPropertyName( "lax.nl.valid.vm.list" );
			propertyData_028.setPropertyComment( "a string containing one or more of JDK JRE MSJ MRJ delimited by spaces or commas.\nif the native launcher cannot find the current vm,\nit will search for ones in this list" );
			vector4.addElement( propertyData_028 );
			com.zerog.ia.installer.util.PropertyData propertyData_029;
			propertyData_029 = new com.zerog.ia.installer.util.PropertyData();
			propertyData_029.setPropertyValue( "" );
			propertyData_029.setPropertyName( "lax.stderr.redirect" );
			propertyData_029.setPropertyComment( "leave blank for no output, \"console\" to send to a console window,\nand any path to a file to save to a file" );
			vector4.addElement( propertyData_029 );
			com.zerog.ia.installer.util.PropertyData propertyData_030;
			propertyData_030 = new com.zerog.ia.installer.util.PropertyData();
			propertyData_030.setPropertyValue( "." );
			propertyData_030.setPropertyName( "lax.user.dir" );
			propertyData_030.setPropertyComment( "left blank, this property will cause the native launcher to not\nalter the platform default behavior for setting the user dir.\nTo override this you may set this property to a relative or absolute path.\nRelative paths are relative to the launcher." );
			vector4.addElement( propertyData_030 );
			com.zerog.ia.installer.util.PropertyData propertyData_031;
			propertyData_031 = new com.zerog.ia.installer.util.PropertyData();
			propertyData_031.setPropertyValue( "$CMD_LINE_ARGUMENTS$" );
			propertyData_031.setPropertyName( "lax.command.line.args" );
			propertyData_031.setPropertyComment( "what will be passed to the main method -- be sure to quote arguments with spaces in them" );
			vector4.addElement( propertyData_031 );
			com.zerog.ia.installer.util.PropertyData propertyData_032;
			propertyData_032 = new com.zerog.ia.installer.util.PropertyData();
			propertyData_032.setPropertyValue( "" );
			propertyData_032.setPropertyName( "lax.stdout.redirect" );
			propertyData_032.setPropertyComment( "leave blank for no output, \"console\" to send to a console window,\nand any any path to a file to save to a file" );
			vector4.addElement( propertyData_032 );
			com.zerog.ia.installer.util.PropertyData propertyData_033;
			propertyData_033 = new com.zerog.ia.installer.util.PropertyData();
			propertyData_033.setPropertyValue( "main" );
			propertyData_033.setPropertyName( "lax.main.method" );
			propertyData_033.setPropertyComment( "the method in the main class that will be invoked" );
			vector4.addElement( propertyData_033 );
			thirdLauncher.setPropertyList( vector4 );
			thirdLauncher.setShouldUninstall( true );
			thirdLauncher.setExternalID( "MakeExecutable.19" );
			shortcutFolder.setDestinationFolder( 158 );
			shortcutFolder.setUnixPermissions( "775" );
			shortcutFolder.setOverrideUnixPermissions( false );
			shortcutFolder.setShouldUninstall( true );
			// Unlike the other two shortcuts, this one targets a MakeExecutable rather than an
			// installed file. It is the same docFatherLauncher object handed to setWizardME.
			launcherShortcut.setTargetAction( docFatherLauncher );
			launcherShortcut.setUnixPermissions( "777" );
			launcherShortcut.setWorkingDir( "" );
			launcherShortcut.setOverrideUnixPermissions( false );
			launcherShortcut.setShouldUninstall( true );
			launcherShortcut.setArgs( "" );
			launcherShortcut.setExternalID( "CreateShortcut.17" );
			// Targets installFileHtml_17, the piece whose source and destination name is
			// index.html. It sits under documentation/docfather in the visual tree. Retargeting or
			// removing that piece changes what the Documentation shortcut opens.
			documentationShortcut.setTargetAction( installFileHtml_17 );
			documentationShortcut.setUnixPermissions( "777" );
			documentationShortcut.setWorkingDir( "" );
			documentationShortcut.setOverrideUnixPermissions( false );
			documentationShortcut.setShouldUninstall( true );
			documentationShortcut.setDestinationName( "Documentation" );
			documentationShortcut.setArgs( "" );
			documentationShortcut.setExternalID( "CreateShortcut.20" );
			// Targets installFileHtml, which installs action.html from the docfather documentation
			// folder. The shortcut is named Live Demo.
			liveDemoShortcut.setTargetAction( installFileHtml );
			liveDemoShortcut.setUnixPermissions( "777" );
			liveDemoShortcut.setWorkingDir( "" );
			liveDemoShortcut.setOverrideUnixPermissions( false );
			liveDemoShortcut.setShouldUninstall( true );
			liveDemoShortcut.setDestinationName( "Live Demo" );
			liveDemoShortcut.setArgs( "" );
			liveDemoShortcut.setExternalID( "CreateShortcut.21" );
			// The steps are added to the installer below in the same order they are configured
			// here, from Introduction to Install Complete. Disabled steps are still created,
			// configured and added.
			stepIntro.setEnabled( true );
			stepIntro.setTitle( "Introduction" );
			// \" and \n are Java escapes. The screen shows the button names in quotes, with a
			// blank line between the two paragraphs.
			stepIntro.setDisplayText( "InstallAnywhere will guide you through the installation of your application.\n\nUse the \"Next\" button to proceed to the next screen. If you want to change something in a previous screen, click the \"Previous\" button. You may quit the installer at any time by clicking the \"Exit Install\" button." );
			stepIntro.setExternalID( "Intro.7" );
			stepAgreeWithLicense.setPath("com/zerog/ia/installer/images/");
			// The license step is disabled, yet agreement is preset to true and a license file is
			// named.
			stepAgreeWithLicense.setAgreeWithLicenseByDefault( true );
			stepAgreeWithLicense.setEnabled( false );
			stepAgreeWithLicense.setTitle( "License Agreement" );
			stepAgreeWithLicense.setFileName("jreLicense.txt");
			stepAgreeWithLicense.setExternalID( "LicenseAgr.8" );
			stepDisplayInfo.setEnabled( false );
			stepDisplayInfo.setTitle( "Important Information" );
			stepDisplayInfo.setExternalID( "ImportantNote.9" );
			stepChooseInstallDirectory.setEnabled( true );
			stepChooseInstallDirectory.setTitle( "Choose Install Folder" );
			stepChooseInstallDirectory.setExternalID( "InstallDir.10" );
			stepChooseLinkLocation.setOs2Title( "Choose Shadow Location" );
			stepChooseLinkLocation.setEnabled( false );
			stepChooseLinkLocation.setSolarisTitle( "Choose Link Location" );
			stepChooseLinkLocation.setTitle( "Choose Shortcut Location" );
			stepChooseLinkLocation.setWin32Title( "Choose Shortcut Location" );
			stepChooseLinkLocation.setMacOSTitle( "Choose Alias Location" );
			stepChooseLinkLocation.setExternalID( "ShortcutLoc.11" );
			// Disabled. The VM kinds permitted here are JRE and JDK only.
			stepChooseVM.setEnabled( false );
			stepChooseVM.setUserHasVMChoice( true );
			stepChooseVM.setTitle( "Choose Java Virtual Machine" );
			stepChooseVM.setCanUseJRE( true );
			stepChooseVM.setCanUseMicrosoft( false );
			stepChooseVM.setCanUseJDK( true );
			stepChooseVM.setExternalID( "ChooseJavaVM.12" );
			stepChooseInstallSet.setEnabled( false );
			stepChooseInstallSet.setTitle( "Choose Install Set" );
			stepChooseInstallSet.setExternalID( "ChooseInstallSet.13" );
			// Only Introduction, Choose Install Folder, this progress step and Install Complete
			// are enabled in this script.
			stepInstalling.setEnabled( true );
			stepInstalling.setTitle( "DocFather Professional 2.51" );
			stepInstalling.setMinTimePerBillboard( 2 );
			stepInstalling.setBillboardStrategy( 0 );
			stepAllDone.setEnabled( true );
			stepAllDone.setTitle( "Install Complete" );
			// The line breaks are fixed with \n in the text itself.
			stepAllDone.setDisplayText( "Congratulations! The installation is\ncomplete. Press \"Done\" to quit\nthe installer." );
			stepAllDone.setExternalID( "InstallComplete.14" );
			billboardB.setImagePath("com/zerog/ia/installer/images/");
			billboardB.setImageName("BillboardGen.jpg");
			// The billboard is a visual child of the installer and an install child of both
			// components.
			billboardB.setExternalID( "Billboard.15" );
			// Top of the visual tree: the install sets, then the components, then the two
			// GhostDirectory roots, then the steps, then the billboard.
			installer.addVisualChild( installerInstallSet1 );
			installer.addVisualChild( installerInstallSet2 );
			installer.addVisualChild( installComponent1 );
			installer.addVisualChild( installComponent2 );
			// applicationFiles and shortcutFolder are separate GhostDirectory roots with different
			// destination folder codes. The shortcuts are placed apart from the application files.
			installer.addVisualChild( applicationFiles );
			installer.addVisualChild( shortcutFolder );
			installer.addVisualChild( stepIntro );
			installer.addVisualChild( stepAgreeWithLicense );
			installer.addVisualChild( stepDisplayInfo );
			installer.addVisualChild( stepChooseInstallDirectory );
			installer.addVisualChild( stepChooseLinkLocation );
			installer.addVisualChild( stepChooseVM );
			installer.addVisualChild( stepChooseInstallSet );
			installer.addVisualChild( stepInstalling );
			installer.addVisualChild( stepAllDone );
			installer.addVisualChild( billboardB );
			// Children here sit directly under applicationFiles. Examples are docfather.jar,
			// README.TXT, the UninstallerData folder, and the documentation and com folders.
			applicationFiles.addVisualChild( installUninstallerGroup );
			applicationFiles.addVisualChild( docFatherLauncher );
			applicationFiles.addVisualChild( installZipfileJar );
			applicationFiles.addVisualChild( installFileGif );
			applicationFiles.addVisualChild( installGroup5 );
			applicationFiles.addVisualChild( installDirectoryCom );
			applicationFiles.addVisualChild( installFileTxt );
			applicationFiles.addVisualChild( installFileTxt_40 );
			applicationFiles.addVisualChild( installFileBat );
			applicationFiles.addVisualChild( secondLauncher );
			applicationFiles.addVisualChild( thirdLauncher );
			// The uninstaller is the only child of the UninstallerData folder.
			installUninstallerGroup.addVisualChild( uninstallerDatInstallUninstaller );
			// documentation holds docfather, images and shots. Their source paths match this
			// nesting.
			installGroup5.addVisualChild( installDirectoryOther6 );
			installGroup5.addVisualChild( installDirectoryImages );
			installGroup5.addVisualChild( installDirectoryShots );
			// These are the files of documentation/docfather plus the sitesrch folder. They appear
			// in the same order as in both install-child lists below.
			installDirectoryOther6.addVisualChild( installFileHtml );
			installDirectoryOther6.addVisualChild( installFileHtml_01 );
			installDirectoryOther6.addVisualChild( installFileHtml_02 );
			installDirectoryOther6.addVisualChild( installZipfileZip );
			installDirectoryOther6.addVisualChild( installFileHtml_03 );
			installDirectoryOther6.addVisualChild( installFileHtml_04 );
			installDirectoryOther6.addVisualChild( installFileHtml_05 );
			installDirectoryOther6.addVisualChild( installFileHtml_06 );
			installDirectoryOther6.addVisualChild( installFileHtml_07 );
			installDirectoryOther6.addVisualChild( installFileHtml_08 );
			installDirectoryOther6.addVisualChild( installFileHtml_09 );
			installDirectoryOther6.addVisualChild( installFileHtml_10 );
			installDirectoryOther6.addVisualChild( installFileHtml_11 );
			installDirectoryOther6.addVisualChild( installFileHtml_12 );
			installDirectoryOther6.addVisualChild( installFileHtml_13 );
			installDirectoryOther6.addVisualChild( installFileHtml_14 );
			installDirectoryOther6.addVisualChild( installFileHtml_15 );
			installDirectoryOther6.addVisualChild( installFileHtml_16 );
			installDirectoryOther6.addVisualChild( installFileHtml_17 );
			installDirectoryOther6.addVisualChild( installFileHtml_18 );
			installDirectoryOther6.addVisualChild( installFileHtml_19 );
			installDirectoryOther6.addVisualChild( installFileHtml_20 );
			installDirectoryOther6.addVisualChild( installFilePdf );
			installDirectoryOther6.addVisualChild( installFileHtml_21 );
			installDirectoryOther6.addVisualChild( installDirectorySitesrch );
			installDirectoryOther6.addVisualChild( installFileHtml_30 );
			installDirectoryOther6.addVisualChild( installFileHtml_31 );
			installDirectoryOther6.addVisualChild( installFileHtml_32 );
			installDirectoryOther6.addVisualChild( installFileHtml_33 );
			installDirectoryOther6.addVisualChild( installFileHtml_34 );
			installDirectoryOther6.addVisualChild( installFileHtml_35 );
			installDirectoryOther6.addVisualChild( installFileHtml_36 );
			// All three shortcuts live under shortcutFolder, while every target they point at
			// lives under applicationFiles.
			shortcutFolder.addVisualChild( launcherShortcut );
			shortcutFolder.addVisualChild( documentationShortcut );
			shortcutFolder.addVisualChild( liveDemoShortcut );
			( (InstallPiece) installer ).addInstallChild( installerInstallSet1 );
			( (InstallPiece) installer ).addInstallChild( installerInstallSet2 );
			( (InstallPiece) installerInstallSet1 ).addInstallChild( installComponent1 );
			( (InstallPiece) installerInstallSet1 ).addInstallChild( installComponent2 );
			( (InstallPiece) installerInstallSet2 ).addInstallChild( installComponent1 );
			( (InstallPiece) installComponent1 ).addInstallChild( billboardB );
			( (InstallPiece) installComponent1 ).addInstallChild( installUninstallerGroup );
			( (InstallPiece) installComponent1 ).addInstallChild( uninstallerDatInstallUninstaller );
			( (InstallPiece) installComponent1 ).addInstallChild( docFatherLauncher );
			( (InstallPiece) installComponent1 ).addInstallChild( launcherShortcut );
			( (InstallPiece) installComponent1 ).addInstallChild( installZipfileJar );
			( (InstallPiece) installComponent1 ).addInstallChild( installFileGif );
			( (InstallPiece) installComponent1 ).addInstallChild( installGroup5 );
			( (InstallPiece) installComponent1 ).addInstallChild( installDirectoryOther6 );
			( (InstallPiece) installComponent1 ).addInstallChild( installFileHtml );
			( (InstallPiece) installComponent1 ).addInstallChild( installFileHtml_01 );
			( (InstallPiece) installComponent1 ).addInstallChild( installFileHtml_02 );
			( (InstallPiece) installComponent1 ).addInstallChild( installZipfileZip );
			( (InstallPiece) installComponent1 ).addInstallChild( installFileHtml_03 );
			( (InstallPiece) installComponent1 ).addInstallChild( installFileHtml_04 );
			( (InstallPiece) installComponent1 ).addInstallChild( installFileHtml_05 );
			( (InstallPiece) installComponent1 ).addInstallChild( installFileHtml_06 );
			( (InstallPiece) installComponent1 ).addInstallChild( installFileHtml_07 );
			( (InstallPiece) installComponent1 ).addInstallChild( installFileHtml_08 );
			( (InstallPiece) installComponent1 ).addInstallChild( installFileHtml_09 );
			( (InstallPiece) installComponent1 ).addInstallChild( installFileHtml_10 );
			( (InstallPiece) installComponent1 ).addInstallChild( installFileHtml_11 );
			( (InstallPiece) installComponent1 ).addInstallChild( installFileHtml_12 );
			( (InstallPiece) installComponent1 ).addInstallChild( installFileHtml_13 );
			( (InstallPiece) installComponent1 ).addInstallChild( installFileHtml_14 );
			( (InstallPiece) installComponent1 ).addInstallChild( installFileHtml_15 );
			( (InstallPiece) installComponent1 ).addInstallChild( installFileHtml_16 );
			( (InstallPiece) installComponent1 ).addInstallChild( installFileHtml_17 );
			( (InstallPiece) installComponent1 ).addInstallChild( installFileHtml_18 );
			( (InstallPiece) installComponent1 ).addInstallChild( installFileHtml_19 );
			( (InstallPiece) installComponent1 ).addInstallChild( installFileHtml_20 );
			( (InstallPiece) installComponent1 ).addInstallChild( installFilePdf );
			( (InstallPiece) installComponent1 ).addInstallChild( installFileHtml_21 );
			( (InstallPiece) installComponent1 ).addInstallChild( installDirectorySitesrch );
			( (InstallPiece) installComponent1 ).addInstallChild( installFileHtml_30 );
			( (InstallPiece) installComponent1 ).addInstallChild( installFileHtml_31 );
			( (InstallPiece) installComponent1 ).addInstallChild( installFileHtml_32 );
			( (InstallPiece) installComponent1 ).addInstallChild( installFileHtml_33 );
			( (InstallPiece) installComponent1 ).addInstallChild( installFileHtml_34 );
			( (InstallPiece) installComponent1 ).addInstallChild( installFileHtml_35 );
			( (InstallPiece) installComponent1 ).addInstallChild( installFileHtml_36 );
			( (InstallPiece) installComponent1 ).addInstallChild( installDirectoryImages );
			( (InstallPiece) installComponent1 ).addInstallChild( installDirectoryShots );
			( (InstallPiece) installComponent1 ).addInstallChild( installDirectoryCom );
			( (InstallPiece) installComponent1 ).addInstallChild( installFileTxt );
			( (InstallPiece) installComponent1 ).addInstallChild( installFileTxt_40 );
			( (InstallPiece) installComponent1 ).addInstallChild( installFileBat );
			( (InstallPiece) installComponent1 ).addInstallChild( documentationShortcut );
			( (InstallPiece) installComponent1 ).addInstallChild( secondLauncher );
			( (InstallPiece) installComponent1 ).addInstallChild( liveDemoShortcut );
			( (InstallPiece) installComponent1 ).addInstallChild( thirdLauncher );
			( (InstallPiece) installComponent2 ).addInstallChild( billboardB );
			( (InstallPiece) installComponent2 ).addInstallChild( installUninstallerGroup );
			( (InstallPiece) installComponent2 ).addInstallChild( uninstallerDatInstallUninstaller );
			( (InstallPiece) installComponent2 ).addInstallChild( docFatherLauncher );
			( (InstallPiece) installComponent2 ).addInstallChild( launcherShortcut );
			( (InstallPiece) installComponent2 ).addInstallChild( installZipfileJar );
			( (InstallPiece) installComponent2 ).addInstallChild( installFileGif );
			( (InstallPiece) installComponent2 ).addInstallChild( installGroup5 );
			( (InstallPiece) installComponent2 ).addInstallChild( installDirectoryOther6 );
			( (InstallPiece) installComponent2 ).addInstallChild( installFileHtml );
			( (InstallPiece) installComponent2 ).addInstallChild( installFileHtml_01 );
			( (InstallPiece) installComponent2 ).addInstallChild( installFileHtml_02 );
			( (InstallPiece) installComponent2 ).addInstallChild( installZipfileZip );
			( (InstallPiece) installComponent2 ).addInstallChild( installFileHtml_03 );
			( (InstallPiece) installComponent2 ).addInstallChild( installFileHtml_04 );
			( (InstallPiece) installComponent2 ).addInstallChild( installFileHtml_05 );
			( (InstallPiece) installComponent2 ).addInstallChild( installFileHtml_06 );
			( (InstallPiece) installComponent2 ).addInstallChild( installFileHtml_07 );
			( (InstallPiece) installComponent2 ).addInstallChild( installFileHtml_08 );
			( (InstallPiece) installComponent2 ).addInstallChild( installFileHtml_09 );
			( (InstallPiece) installComponent2 ).addInstallChild( installFileHtml_10 );
			( (InstallPiece) installComponent2 ).addInstallChild( installFileHtml_11 );
			( (InstallPiece) installComponent2 ).addInstallChild( installFileHtml_12 );
			( (InstallPiece) installComponent2 ).addInstallChild( installFileHtml_13 );
			( (InstallPiece) installComponent2 ).addInstallChild( installFileHtml_14 );
			( (InstallPiece) installComponent2 ).addInstallChild( installFileHtml_15 );
			( (InstallPiece) installComponent2 ).addInstallChild( installFileHtml_16 );
			( (InstallPiece) installComponent2 ).addInstallChild( installFileHtml_17 );
			( (InstallPiece) installComponent2 ).addInstallChild( installFileHtml_18 );
			( (InstallPiece) installComponent2 ).addInstallChild( installFileHtml_19 );
			( (InstallPiece) installComponent2 ).addInstallChild( installFileHtml_20 );
			( (InstallPiece) installComponent2 ).addInstallChild( installFilePdf );
			( (InstallPiece) installComponent2 ).addInstallChild( installFileHtml_21 );
			( (InstallPiece) installComponent2 ).addInstallChild( installDirectorySitesrch );
			( (InstallPiece) installComponent2 ).addInstallChild( installFileHtml_30 );
			( (InstallPiece) installComponent2 ).addInstallChild( installFileHtml_31 );
			( (InstallPiece) installComponent2 ).addInstallChild( installFileHtml_32 );
			( (InstallPiece) installComponent2 ).addInstallChild( installFileHtml_33 );
			( (InstallPiece) installComponent2 ).addInstallChild( installFileHtml_34 );
			( (InstallPiece) installComponent2 ).addInstallChild( installFileHtml_35 );
			( (InstallPiece) installComponent2 ).addInstallChild( installFileHtml_36 );
			( (InstallPiece) installComponent2 ).addInstallChild( installDirectoryImages );
			( (InstallPiece) installComponent2 ).addInstallChild( installDirectoryShots );
			( (InstallPiece) installComponent2 ).addInstallChild( installDirectoryCom );
			( (InstallPiece) installComponent2 ).addInstallChild( installFileTxt );
			( (InstallPiece) installComponent2 ).addInstallChild( installFileTxt_40 );
			( (InstallPiece) installComponent2 ).addInstallChild( installFileBat );
			( (InstallPiece) installComponent2 ).addInstallChild( documentationShortcut );
			( (InstallPiece) installComponent2 ).addInstallChild( secondLauncher );
			( (InstallPiece) installComponent2 ).addInstallChild( liveDemoShortcut );
			( (InstallPiece) installComponent2 ).addInstallChild( thirdLauncher );

			// Five progress ticks surround four restoreContents calls, so each restored directory
			// sits between two ticks. The calls run only after both child trees above are
			// complete. Only sitesrch, images, shots and com are restored. These are the four
			// InstallDirectory pieces that are given no children in this script. installGroup5 and
			// installDirectoryOther6 have their children listed one by one and are not restored
			// here. A directory added later without listed children gets no restoreContents call
			// unless one is added to this sequence.
			ProgressMonitor.updateScriptIncrement();
			installDirectorySitesrch.restoreContents();
			ProgressMonitor.updateScriptIncrement();
			installDirectoryImages.restoreContents();
			ProgressMonitor.updateScriptIncrement();
			installDirectoryShots.restoreContents();
			ProgressMonitor.updateScriptIncrement();
			installDirectoryCom.restoreContents();
			ProgressMonitor.updateScriptIncrement();
			// build authorization key (placeholder)
			installer.setAuthorization( new byte[ 43 ] );
			// A static call. With the current scriptVersion, the build string becomes "2.5.5
			// Standard Edition Build 488". The build number is fixed text, not a field.
			Installer.setScriptBuildInfo(scriptVersion + " Build 488");
			// Runs last, on the fully built installer, just before it is returned.
			installer.getExternalPropertyLoader().setID(21);		
			return installer;
		}
		catch (Throwable t)
		{
			// The header goes to System.out, but printStackTrace writes to System.err. The two can
			// appear apart, or out of order, in captured output.
			System.out.println("Error or exception in the Script: ");
			t.printStackTrace();
		}
		// Reached only when the try block threw, because the try always returns. Callers must
		// check for null.
		return null;
	}
}
