/*
 * Builds, in one static call, the full in-memory description of an installer: the root Installer,
 * two install sets, two bundles, the file, directory, launcher, shortcut and uninstaller pieces,
 * nine wizard steps and a billboard. loadScript first gives ProgressMonitor the expected tick
 * count and the script identifier. It then constructs every piece, applies its settings, and links
 * the pieces into two separate trees: a visual tree (addVisualChild) that nests files under the
 * directories where they land, and an install tree (addInstallChild) that assigns pieces to
 * bundles and bundles to sets. Four directory pieces that have no listed children then have their
 * contents restored between progress ticks. Any Throwable during the build makes loadScript print
 * a report and return null instead of an Installer.
 */
import com.zerog.ia.installer.Billboard;
import com.zerog.ia.installer.GhostDirectory;
import com.zerog.ia.installer.InstallBundle;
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
	 * loadScript reads this only at its end, where it appends a build suffix before handing the
	 * text to Installer.setScriptBuildInfo. The field is public, static and not final, so code
	 * that reassigns it before loadScript runs changes that text.
	 */
	public static String scriptVersion = "2.5.5 Standard Edition";
	/**
	 * These hold the three dotted numbers of scriptVersion as separate ints: 2, 5 and 5 match
	 * "2.5.5".
	 */
	public static int majorVersion = 2;
	public static int minorVersion = 5;
	public static int revisionVersion = 5;
	
	/**
	 * Passed to ProgressMonitor.setScriptNumIncrements as the first action of loadScript, before
	 * any piece is created, so the monitor has its total before updateScriptIncrement is called
	 * near the end of the method. The field is public and non-final like the others, so the
	 * monitor receives whatever value it holds at the moment loadScript starts.
	 */
	public static int numIncrements = 9;
	/**
	 * Handed to ProgressMonitor.setScriptIdentifier right after the increment count. Nothing in
	 * this class parses or compares it.
	 */
	public static String scriptID = "Z23224KK5MCCF";

	/**
	 * Builds the installer; returns null if anything goes wrong while building it.
	 */
	public static Installer loadScript()
	{	
		// One try block covers the whole build, from the progress-monitor setup to the return. The
		// catch takes Throwable, so Errors such as an unloadable library class follow the same
		// path as exceptions. loadScript prints a report and returns null, and never returns a
		// partly wired Installer.
		try
		{
			// This must run before the updateScriptIncrement calls near the end, because those
			// ticks count against the total set here. Because it comes first, a failure inside
			// ProgressMonitor aborts the build before any piece exists.
			ProgressMonitor.setScriptNumIncrements(numIncrements);
			ProgressMonitor.setScriptIdentifier(scriptID);
			
			// This is the root of both trees built below. It receives the install sets, bundles,
			// ghost directories, steps and billboard as visual children, and only the two install
			// sets as install children.
			Installer installer = new Installer();

			// All pieces are created up front because some are referenced before they are configured.
			com.zerog.ia.installer.InstallSet installerInstallSet1 = new com.zerog.ia.installer.InstallSet();
			com.zerog.ia.installer.InstallSet installerInstallSet2 = new com.zerog.ia.installer.InstallSet();
			// These two bundles are configured later as "Application" and "Help". They form the
			// middle layer of the install tree: install sets list bundles, and bundles list the
			// file, directory, launcher, shortcut and uninstaller pieces directly.
			InstallBundle installComponent1 = new InstallBundle();
			InstallBundle installComponent2 = new InstallBundle();
			// This is the visual parent of the uninstaller directory, the three launchers, the
			// jar, the icon file, the documentation and com directories, and the three root text
			// and batch files. It is also the second element of the installer's classpath vector.
			// Its destination is a numeric folder code, not a path.
			GhostDirectory applicationFiles = new GhostDirectory();
			// This directory piece is named "UninstallerData", and the uninstaller piece is its
			// single visual child. Unlike the other directory pieces, it is given no source name
			// or source path.
			InstallDirectory installUninstallerGroup = new InstallDirectory();
			InstallUninstaller uninstallerDatInstallUninstaller = new InstallUninstaller();
			// This is the main launcher. It is the only MakeExecutable that gets a destination
			// name, an executable icon and a lax.main.class property. It is passed to
			// installer.setWizardME, and launcherShortcut points at it.
			MakeExecutable docFatherLauncher = new MakeExecutable();
			// This is the application jar. It is the first element of the installer classpath
			// vector, it is listed in both bundles, and it sits directly under applicationFiles in
			// the visual tree.
			InstallZipfile installZipfileJar = new InstallZipfile();
			// This copies DocFather.gif into the application folder. The main launcher's icon
			// binding names a file with the same name but gives it a separate absolute folder.
			InstallFile installFileGif = new InstallFile();
			// documentation is a visual child of applicationFiles, and docfather is a visual child
			// of documentation. The HTML, PDF, zip and sitesrch pieces that follow all become
			// visual children of docfather.
			InstallDirectory installDirectoryDocumentation = new InstallDirectory();
			InstallDirectory installDirectoryDocfather = new InstallDirectory();
			// Each file piece from here to installFileWebDownloadHtml reads from the
			// documentation\docfather\ folder of the build tree. Each is listed on its own in both
			// bundles rather than being brought in through its directory.
			InstallFile installFileActionHtml = new InstallFile();
			InstallFile installFileAwardsCustomersPdf = new InstallFile();
			InstallFile installFileClientsHtml = new InstallFile();
			// This is the only InstallZipfile besides the jar. It is a zip that sits inside the
			// docfather folder next to the HTML and PDF pieces.
			InstallZipfile installZipfileZip = new InstallZipfile();
			InstallFile installFileCustomersHtml = new InstallFile();
			InstallFile installFileDifferenceHtml = new InstallFile();
			InstallFile installFileDistributionHtml = new InstallFile();
			InstallFile installFileDistributionPdf = new InstallFile();
			InstallFile installFileDownloadHtml = new InstallFile();
			InstallFile installFileDownloadNowHtml = new InstallFile();
			InstallFile installFileExcludekeyPageHtml = new InstallFile();
			InstallFile installFileFaqsHtml = new InstallFile();
			InstallFile installFileFaqsCompleteHtml = new InstallFile();
			InstallFile installFileFeatures2Html = new InstallFile();
			InstallFile installFileFeatures3Html = new InstallFile();
			InstallFile installFileFeatures5Html = new InstallFile();
			InstallFile installFileFeaturesBenefitsHtml = new InstallFile();
			InstallFile installFileFeaturesBenefitsPdf = new InstallFile();
			InstallFile installFileIndexHtml = new InstallFile();
			InstallFile installFileIntroPdf = new InstallFile();
			InstallFile installFileParamsHtml = new InstallFile();
			InstallFile installFileQuicktourPdf = new InstallFile();
			InstallFile installFileReviewsHtml = new InstallFile();
			InstallFile installFileScreenshotsPdf = new InstallFile();
			// This directory piece is for the sitesrch folder inside docfather. It gets no visual
			// children here and is the first of the four pieces whose restoreContents runs after
			// both trees are wired.
			InstallDirectory installDirectorySitesrch = new InstallDirectory();
			InstallFile installFileThankyouHtml = new InstallFile();
			InstallFile installFileTourHtml = new InstallFile();
			InstallFile installFileTour2Html = new InstallFile();
			InstallFile installFileTour4Html = new InstallFile();
			InstallFile installFileTour5Html = new InstallFile();
			InstallFile installFileTranslationHtml = new InstallFile();
			InstallFile installFileWebDownloadHtml = new InstallFile();
			// images and shots sit under documentation, and com sits directly under
			// applicationFiles. All three, like sitesrch, are restored as whole folders rather
			// than built from listed file pieces.
			InstallDirectory installDirectoryImages = new InstallDirectory();
			InstallDirectory installDirectoryShots = new InstallDirectory();
			InstallDirectory installDirectoryCom = new InstallDirectory();
			// Three files are copied to the application root: README.TXT, LICENSE.TXT and
			// cmd_example.bat. The batch file gets mode 664 like the text files, not the 777 that
			// the launchers get.
			InstallFile installFileReadmeTxt = new InstallFile();
			InstallFile installFileLicenseTxt = new InstallFile();
			InstallFile installFileBat = new InstallFile();
			// Each of these two launchers gets its own property list of eleven entries. That list
			// is the main launcher's twelve entries without lax.main.class. They also get
			// permissions, the uninstall flag and an external ID, but no destination name and no
			// icon is set on them.
			MakeExecutable secondLauncher = new MakeExecutable();
			MakeExecutable thirdLauncher = new MakeExecutable();
			// This is the second ghost directory, with its own numeric destination code. Its
			// visual children are the three shortcuts. It is not on the classpath and not in the
			// install tree, while the shortcuts it holds are listed in both bundles.
			GhostDirectory shortcutFolder = new GhostDirectory();
			// Each of the three shortcuts points at another piece through setTargetAction rather
			// than through a path: the main launcher, the index.html file piece and the
			// action.html file piece.
			CreateShortcut launcherShortcut = new CreateShortcut();
			CreateShortcut documentationShortcut = new CreateShortcut();
			CreateShortcut liveDemoShortcut = new CreateShortcut();
			// The nine wizard steps are added to the installer as visual children in the order
			// declared here. Only Intro, InstallDir, InstallProgress and InstallComplete are set
			// enabled; the other five are configured with titles and IDs but disabled.
			com.zerog.ia.installer.steps.Intro stepIntro = new com.zerog.ia.installer.steps.Intro();
			com.zerog.ia.installer.steps.LicenseAgr stepAgreeWithLicense = new com.zerog.ia.installer.steps.LicenseAgr();
			com.zerog.ia.installer.steps.ImportantNote stepDisplayInfo = new com.zerog.ia.installer.steps.ImportantNote();
			com.zerog.ia.installer.steps.InstallDir stepChooseInstallDirectory = new com.zerog.ia.installer.steps.InstallDir();
			com.zerog.ia.installer.steps.ShortcutLoc stepChooseLinkLocation = new com.zerog.ia.installer.steps.ShortcutLoc();
			com.zerog.ia.installer.steps.ChooseJavaVM stepChooseVM = new com.zerog.ia.installer.steps.ChooseJavaVM();
			com.zerog.ia.installer.steps.ChooseInstallSet stepChooseInstallSet = new com.zerog.ia.installer.steps.ChooseInstallSet();
			com.zerog.ia.installer.steps.InstallProgress stepInstalling = new com.zerog.ia.installer.steps.InstallProgress();
			com.zerog.ia.installer.steps.InstallComplete stepAllDone = new com.zerog.ia.installer.steps.InstallComplete();
			// There is a single billboard image. It is a visual child of the installer and an
			// install child of both bundles, so either install set reaches it.
			Billboard billboard = new Billboard();

			// This passes the main launcher piece to the installer before the launcher's
			// permissions, property list, icon and name are set further down.
			installer.setWizardME( docFatherLauncher );
			// The platform flags in this block select builds. Windows, Windows without a VM, and
			// Web are true. CD-ROM, Solaris, pure Java, OS/2 without a VM, Mac OS, Mac OS without
			// a VM, and Unix without a VM are false.
			installer.setWantWindows( true );
			installer.setWantCdRom( false );
			// Classpath entries are collected in a raw Vector: the jar piece first, then the
			// applicationFiles ghost directory. The order of the addElement calls is the order of
			// the entries.
			java.util.Vector vector;
			vector = new java.util.Vector();
			vector.addElement( installZipfileJar );
			vector.addElement( applicationFiles );
			installer.setClasspath( vector );
			// The same "df251_install" text is used for the destination path here and for the
			// installer name just below. They are two separate literals, so editing one does not
			// change the other.
			installer.setInstallationDestinationPath( "df251_install" );
			installer.setWantSolaris( false );
			installer.setInstallerName( "df251_install" );
			// The product name string is repeated as the main launcher's destination name and as
			// the progress step's title. These are three separate literals, so a rename has to
			// touch all three.
			installer.setProductName( "DocFather Professional 2.51" );
			// Each platform's shortcut destination is a bare integer code, and each matching
			// Absolute flag is set to false. The codes come from the library and are passed
			// through unchanged.
			installer.setShortcutDestinationRelativeToSolaris( 994 );
			installer.setInstallationDestinationAbsoluteSolaris( false );
			installer.setWantWeb( true );
			installer.setShortcutDestinationRelativeToMacOS( 16 );
			installer.setInstallationDestinationAbsolute( false );
			installer.setShortcutDestinationRelativeToOS2( 16 );
			installer.setRulesFailedMessage( "The installer has determined that it cannot run on your configuration. It will now quit." );
			installer.setWantPureJava( false );
			installer.setShortcutDestinationAbsoluteOS2( false );
			installer.setShortcutDestinationRelativeToWin32( 2 );
			// The splash image is set in two parts: the folder here and Splash.jpg further down.
			// The same library image folder is reused for the installer icon, the install set
			// icons, the license step and the billboard.
			installer.setUserSplashPath("com/zerog/ia/installer/images/");
			installer.setWantUnInstaller( false );
			installer.setShortcutDestinationAbsoluteWin32( false );
			installer.setDisplayProductName( false );
			installer.setShortcutDestinationAbsoluteMacOS( false );
			installer.setWantOS2NoVM( false );
			installer.setMungeNamesSolaris( true );
			java.util.Vector vector1;
			vector1 = new java.util.Vector();
			// There are six locale codes, one per addElement, in the order en, fr, de, it, ja, es.
			// The Vector keeps that order when it is handed to setLocalesToBuild.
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
			// Customizing install sets is turned off, and the Choose Install Set step is disabled
			// below. Nothing in this script offers the user a choice between Typical and Minimal;
			// setDefaultInstallSetIndex further down names the default.
			installer.setAllowCustomizeInstallSets( false );
			com.zerog.ia.installer.util.BindingWin32 bindingWin32;
			// The installer icon binding gets a back-reference to the installer before its names
			// and paths are set. The small and large icons come from the same library folder under
			// different file names.
			bindingWin32 = new com.zerog.ia.installer.util.BindingWin32();
			bindingWin32.setInstaller( installer );
			bindingWin32.setSmallIconName( "installIconSmall.gif" );
			bindingWin32.setLargeIconName( "installIcon.gif" );
			bindingWin32.setSmallIconPath( "com/zerog/ia/installer/images/" );
			bindingWin32.setLargeIconPath( "com/zerog/ia/installer/images/" );
			installer.setInstallerIcon( bindingWin32 );
			installer.setShortcutDestinationAbsoluteSolaris( false );
			installer.setWantWindowsNoVM( true );
			// Index 0 is the position of installerInstallSet1 ("Typical"), the first of the two
			// sets passed to installer.addInstallChild near the end.
			installer.setDefaultInstallSetIndex( 0 );
			installer.setWantUnixNoVM( false );
			installer.setInstallationDestinationRelativeTo( 159 );
			installer.setInstallerWindowName( "df251" );
			// This is an octal umask. 002 clears only the write bit for others, so a requested
			// mode of 777 would become 775 and 666 would become 664.
			installer.setUnixUmask( "002" );
			// External IDs follow a Type.number pattern. Across this script the numbers run from 2
			// to 21, each used once. The largest, 21, is also passed to the external property
			// loader's setID at the end.
			installer.setExternalID( "Installer.2" );
			// Typical and Minimal differ in their texts, short names and icons, and in their
			// install children: Typical lists both bundles, while Minimal lists only the
			// Application bundle.
			installerInstallSet1.setImagePath( "com/zerog/ia/installer/images/" );
			installerInstallSet1.setDescription( "This will install all files for this application." );
			installerInstallSet1.setShortName( "Typical" );
			installerInstallSet1.setImageName( "typicalIcon.gif" );
			installerInstallSet1.setInstallSetName( "Typical Install" );
			installerInstallSet1.setExternalID( "InstallSet.3" );
			installerInstallSet2.setImagePath( "com/zerog/ia/installer/images/" );
			installerInstallSet2.setDescription( "This will only install the required files for this application." );
			installerInstallSet2.setShortName( "Minimal" );
			installerInstallSet2.setImageName( "minimalIcon.gif" );
			installerInstallSet2.setInstallSetName( "Minimal Install" );
			installerInstallSet2.setExternalID( "InstallSet.4" );
			// Both bundle descriptions are plain text: DescriptionIsText is true and
			// DescriptionIsImage is false for each.
			installComponent1.setBundleName( "Application" );
			installComponent1.setDescription( "This installs the application" );
			installComponent1.setShortName( "Appl." );
			installComponent1.setDescriptionIsText( true );
			installComponent1.setDescriptionIsImage( false );
			installComponent1.setExternalID( "InstallBundle.5" );
			// The Help bundle lists exactly the same 51 pieces, in the same order, as the
			// Application bundle. Either bundle therefore reaches the whole file set, and the Help
			// name does not narrow it to the documentation files.
			installComponent2.setBundleName( "Help" );
			installComponent2.setDescription( "This installs the help files" );
			installComponent2.setShortName( "Help" );
			installComponent2.setDescriptionIsText( true );
			installComponent2.setDescriptionIsImage( false );
			installComponent2.setExternalID( "InstallBundle.6" );
			// The destination is a numeric folder code passed through unchanged. shortcutFolder
			// gets a different code, 158 against 155 here.
			applicationFiles.setDestinationFolder( 155 );
			// Modes are octal Unix permission strings: 775 (rwxrwxr-x) for directories, 664
			// (rw-rw-r--) for plain files, and 777 (rwxrwxrwx) for the launchers, shortcuts and
			// uninstaller. OverrideUnixPermissions is set to false beside each of them.
			applicationFiles.setUnixPermissions( "775" );
			applicationFiles.setOverrideUnixPermissions( false );
			// ShouldUninstall is true on every file, directory, launcher, shortcut, uninstaller
			// and ghost directory piece in this script.
			applicationFiles.setShouldUninstall( true );
			installUninstallerGroup.setUnixPermissions( "775" );
			installUninstallerGroup.setOverrideUnixPermissions( false );
			installUninstallerGroup.setShouldUninstall( true );
			installUninstallerGroup.setDestinationName( "UninstallerData" );
			// This is the default uninstaller, with destination name "Uninstall df251". It is
			// placed visually inside UninstallerData and listed in both bundles, with
			// UninstallOtherFiles set to false.
			uninstallerDatInstallUninstaller.setIsDefault( true );
			uninstallerDatInstallUninstaller.setUninstallOtherFiles( false );
			uninstallerDatInstallUninstaller.setUnixPermissions( "777" );
			uninstallerDatInstallUninstaller.setOverrideUnixPermissions( false );
			uninstallerDatInstallUninstaller.setShouldUninstall( true );
			uninstallerDatInstallUninstaller.setDestinationName( "Uninstall df251" );
			docFatherLauncher.setUnixPermissions( "777" );
			docFatherLauncher.setOverrideUnixPermissions( false );
			// The main launcher's settings travel as a raw Vector of twelve PropertyData entries,
			// each with a lax.* name, a value and a comment. The list is built in full and only
			// then handed to setPropertyList.
			java.util.Vector vector2;
			vector2 = new java.util.Vector();
			com.zerog.ia.installer.util.PropertyData propertyData;
			propertyData = new com.zerog.ia.installer.util.PropertyData();
			// Each PropertyData is filled by three setters and joins the list only when addElement
			// runs. An entry that is built but never added simply does not reach the launcher.
			propertyData.setPropertyValue( "2750" );
			propertyData.setPropertyName( "lax.nl.win32.microsoftvm.min.version" );
			propertyData.setPropertyComment( "The minimum version of Microsoft's VM this launcher will run with" );
			vector2.addElement( propertyData );
			com.zerog.ia.installer.util.PropertyData propertyData_01;
			propertyData_01 = new com.zerog.ia.installer.util.PropertyData();
			// Values between dollar signs, such as $USER_INSTALL_DIR$ here and $IA_CLASSPATH$ and
			// $CMD_LINE_ARGUMENTS$ below, are stored as literal text. This script does not expand
			// them.
			propertyData_01.setPropertyValue( "$USER_INSTALL_DIR$" );
			propertyData_01.setPropertyName( "lax.root.install.dir" );
			propertyData_01.setPropertyComment( "path to the installdir magic folder" );
			vector2.addElement( propertyData_01 );
			com.zerog.ia.installer.util.PropertyData propertyData_02;
			propertyData_02 = new com.zerog.ia.installer.util.PropertyData();
			// The same long message appears word for word in all three launcher lists, so changing
			// it means editing three places.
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
			// This is set to "2.5" while scriptVersion is "2.5.5"; the two are independent strings
			// in this script.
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
			propertyData_06.setPropertyValue( "" );
			propertyData_06.setPropertyName( "lax.stderr.redirect" );
			propertyData_06.setPropertyComment( "leave blank for no output, \"console\" to send to a console window,\nand any path to a file to save to a file" );
			vector2.addElement( propertyData_06 );
			com.zerog.ia.installer.util.PropertyData propertyData_07;
			propertyData_07 = new com.zerog.ia.installer.util.PropertyData();
			// The value is ".", so by the property's own description the user dir is resolved
			// relative to the launcher, giving the launcher's own folder.
			propertyData_07.setPropertyValue( "." );
			propertyData_07.setPropertyName( "lax.user.dir" );
			propertyData_07.setPropertyComment( "left blank, this property will cause the native launcher to not\nalter the platform default behavior for setting the user dir.\nTo override this you may set this property to a relative or absolute path.\nRelative paths are relative to the launcher." );
			vector2.addElement( propertyData_07 );
			com.zerog.ia.installer.util.PropertyData propertyData_08;
			propertyData_08 = new com.zerog.ia.installer.util.PropertyData();
			// Only this list names a main class. The other two launchers' lists go straight from
			// lax.user.dir to lax.command.line.args.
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
			// The Vector is handed over only after all twelve entries are added, and the setters
			// that follow finish the launcher's configuration.
			docFatherLauncher.setPropertyList( vector2 );
			docFatherLauncher.setShouldUninstall( true );
			// The destination name is the product name string, matching the installer's product
			// name and the progress step title.
			docFatherLauncher.setDestinationName( "DocFather Professional 2.51" );
			com.zerog.ia.installer.util.BindingWin32 bindingWin32_01;
			bindingWin32_01 = new com.zerog.ia.installer.util.BindingWin32();
			bindingWin32_01.setInstaller( installer );
			bindingWin32_01.setSmallIconName( "DocFather.gif" );
			bindingWin32_01.setLargeIconName( "DocFather.gif" );
			// The icon paths point at an absolute Windows folder, a different root from the
			// C:\DocFather_RELEASE25\ tree that every file and directory source path in this
			// script uses.
			bindingWin32_01.setSmallIconPath( "C:\\df25\\" );
			bindingWin32_01.setLargeIconPath( "C:\\df25\\" );
			docFatherLauncher.setExecutableIcon( bindingWin32_01 );
			docFatherLauncher.setExternalID( "MakeExecutable.16" );
			installZipfileJar.setUnixPermissions( "664" );
			// setSingleItem(false) is set on both zip-file pieces, this jar and commonwords.zip.
			installZipfileJar.setSourceName( "docfather.jar" );
			installZipfileJar.setOverrideUnixPermissions( false );
			installZipfileJar.setSingleItem( false );
			// The source location is split into a folder ending in a backslash and a bare file
			// name. Together they spell C:\DocFather_RELEASE25\docfather.jar.
			installZipfileJar.setSourcePath( "C:\\DocFather_RELEASE25\\" );
			installZipfileJar.setShouldUninstall( true );
			installZipfileJar.setDestinationName( "docfather.jar" );
			installFileGif.setUnixPermissions( "664" );
			installFileGif.setSourceName( "DocFather.gif" );
			installFileGif.setOverrideUnixPermissions( false );
			installFileGif.setSourcePath( "C:\\DocFather_RELEASE25\\" );
			installFileGif.setShouldUninstall( true );
			installFileGif.setDestinationName( "DocFather.gif" );
			installDirectoryDocumentation.setUnixPermissions( "775" );
			installDirectoryDocumentation.setSourceName( "documentation" );
			installDirectoryDocumentation.setOverrideUnixPermissions( false );
			installDirectoryDocumentation.setSourcePath( "C:\\DocFather_RELEASE25\\" );
			installDirectoryDocumentation.setShouldUninstall( true );
			installDirectoryDocumentation.setDestinationName( "documentation" );
			installDirectoryDocfather.setUnixPermissions( "775" );
			installDirectoryDocfather.setSourceName( "docfather" );
			installDirectoryDocfather.setOverrideUnixPermissions( false );
			// This source folder is the documentation folder plus a trailing backslash, and the
			// files below use documentation\docfather\. Each piece's folder is therefore its
			// parent piece's folder plus the parent's name.
			installDirectoryDocfather.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\" );
			installDirectoryDocfather.setShouldUninstall( true );
			installDirectoryDocfather.setDestinationName( "docfather" );
			installFileActionHtml.setUnixPermissions( "664" );
			installFileActionHtml.setSourceName( "action.html" );
			installFileActionHtml.setOverrideUnixPermissions( false );
			// action.html is also the target of the Live Demo shortcut, so renaming or removing
			// this piece changes that shortcut as well.
			installFileActionHtml.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFileActionHtml.setShouldUninstall( true );
			installFileActionHtml.setDestinationName( "action.html" );
			installFileAwardsCustomersPdf.setUnixPermissions( "664" );
			installFileAwardsCustomersPdf.setSourceName( "awards_customers.pdf" );
			installFileAwardsCustomersPdf.setOverrideUnixPermissions( false );
			installFileAwardsCustomersPdf.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFileAwardsCustomersPdf.setShouldUninstall( true );
			installFileAwardsCustomersPdf.setDestinationName( "awards_customers.pdf" );
			installFileClientsHtml.setUnixPermissions( "664" );
			installFileClientsHtml.setSourceName( "clients.html" );
			installFileClientsHtml.setOverrideUnixPermissions( false );
			installFileClientsHtml.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFileClientsHtml.setShouldUninstall( true );
			installFileClientsHtml.setDestinationName( "clients.html" );
			installZipfileZip.setUnixPermissions( "664" );
			installZipfileZip.setSourceName( "commonwords.zip" );
			installZipfileZip.setOverrideUnixPermissions( false );
			installZipfileZip.setSingleItem( false );
			// The zip is read from the same docfather folder as the HTML and PDF files, and it
			// sits among them in both the visual tree and the bundle lists.
			installZipfileZip.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installZipfileZip.setShouldUninstall( true );
			installZipfileZip.setDestinationName( "commonwords.zip" );
			installFileCustomersHtml.setUnixPermissions( "664" );
			installFileCustomersHtml.setSourceName( "customers.html" );
			installFileCustomersHtml.setOverrideUnixPermissions( false );
			installFileCustomersHtml.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFileCustomersHtml.setShouldUninstall( true );
			installFileCustomersHtml.setDestinationName( "customers.html" );
			installFileDifferenceHtml.setUnixPermissions( "664" );
			installFileDifferenceHtml.setSourceName( "difference.html" );
			installFileDifferenceHtml.setOverrideUnixPermissions( false );
			installFileDifferenceHtml.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFileDifferenceHtml.setShouldUninstall( true );
			installFileDifferenceHtml.setDestinationName( "difference.html" );
			installFileDistributionHtml.setUnixPermissions( "664" );
			installFileDistributionHtml.setSourceName( "distribution.html" );
			installFileDistributionHtml.setOverrideUnixPermissions( false );
			installFileDistributionHtml.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFileDistributionHtml.setShouldUninstall( true );
			installFileDistributionHtml.setDestinationName( "distribution.html" );
			installFileDistributionPdf.setUnixPermissions( "664" );
			installFileDistributionPdf.setSourceName( "distribution.pdf" );
			installFileDistributionPdf.setOverrideUnixPermissions( false );
			installFileDistributionPdf.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFileDistributionPdf.setShouldUninstall( true );
			installFileDistributionPdf.setDestinationName( "distribution.pdf" );
			installFileDownloadHtml.setUnixPermissions( "664" );
			installFileDownloadHtml.setSourceName( "download.html" );
			installFileDownloadHtml.setOverrideUnixPermissions( false );
			installFileDownloadHtml.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFileDownloadHtml.setShouldUninstall( true );
			installFileDownloadHtml.setDestinationName( "download.html" );
			installFileDownloadNowHtml.setUnixPermissions( "664" );
			installFileDownloadNowHtml.setSourceName( "download_now.html" );
			installFileDownloadNowHtml.setOverrideUnixPermissions( false );
			installFileDownloadNowHtml.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFileDownloadNowHtml.setShouldUninstall( true );
			installFileDownloadNowHtml.setDestinationName( "download_now.html" );
			installFileExcludekeyPageHtml.setUnixPermissions( "664" );
			installFileExcludekeyPageHtml.setSourceName( "excludekey_page.html" );
			installFileExcludekeyPageHtml.setOverrideUnixPermissions( false );
			installFileExcludekeyPageHtml.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFileExcludekeyPageHtml.setShouldUninstall( true );
			installFileExcludekeyPageHtml.setDestinationName( "excludekey_page.html" );
			installFileFaqsHtml.setUnixPermissions( "664" );
			installFileFaqsHtml.setSourceName( "faqs.html" );
			installFileFaqsHtml.setOverrideUnixPermissions( false );
			installFileFaqsHtml.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFileFaqsHtml.setShouldUninstall( true );
			installFileFaqsHtml.setDestinationName( "faqs.html" );
			installFileFaqsCompleteHtml.setUnixPermissions( "664" );
			installFileFaqsCompleteHtml.setSourceName( "faqs_complete.html" );
			installFileFaqsCompleteHtml.setOverrideUnixPermissions( false );
			installFileFaqsCompleteHtml.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFileFaqsCompleteHtml.setShouldUninstall( true );
			installFileFaqsCompleteHtml.setDestinationName( "faqs_complete.html" );
			installFileFeatures2Html.setUnixPermissions( "664" );
			installFileFeatures2Html.setSourceName( "features2.html" );
			installFileFeatures2Html.setOverrideUnixPermissions( false );
			installFileFeatures2Html.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFileFeatures2Html.setShouldUninstall( true );
			installFileFeatures2Html.setDestinationName( "features2.html" );
			installFileFeatures3Html.setUnixPermissions( "664" );
			installFileFeatures3Html.setSourceName( "features3.html" );
			installFileFeatures3Html.setOverrideUnixPermissions( false );
			installFileFeatures3Html.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFileFeatures3Html.setShouldUninstall( true );
			installFileFeatures3Html.setDestinationName( "features3.html" );
			installFileFeatures5Html.setUnixPermissions( "664" );
			installFileFeatures5Html.setSourceName( "features5.html" );
			installFileFeatures5Html.setOverrideUnixPermissions( false );
			installFileFeatures5Html.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFileFeatures5Html.setShouldUninstall( true );
			installFileFeatures5Html.setDestinationName( "features5.html" );
			installFileFeaturesBenefitsHtml.setUnixPermissions( "664" );
			installFileFeaturesBenefitsHtml.setSourceName( "features_benefits.html" );
			installFileFeaturesBenefitsHtml.setOverrideUnixPermissions( false );
			installFileFeaturesBenefitsHtml.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFileFeaturesBenefitsHtml.setShouldUninstall( true );
			installFileFeaturesBenefitsHtml.setDestinationName( "features_benefits.html" );
			installFileFeaturesBenefitsPdf.setUnixPermissions( "664" );
			installFileFeaturesBenefitsPdf.setSourceName( "features_benefits.pdf" );
			installFileFeaturesBenefitsPdf.setOverrideUnixPermissions( false );
			installFileFeaturesBenefitsPdf.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFileFeaturesBenefitsPdf.setShouldUninstall( true );
			installFileFeaturesBenefitsPdf.setDestinationName( "features_benefits.pdf" );
			installFileIndexHtml.setUnixPermissions( "664" );
			installFileIndexHtml.setSourceName( "index.html" );
			installFileIndexHtml.setOverrideUnixPermissions( false );
			installFileIndexHtml.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFileIndexHtml.setShouldUninstall( true );
			installFileIndexHtml.setDestinationName( "index.html" );
			installFileIntroPdf.setUnixPermissions( "664" );
			installFileIntroPdf.setSourceName( "intro.pdf" );
			installFileIntroPdf.setOverrideUnixPermissions( false );
			installFileIntroPdf.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFileIntroPdf.setShouldUninstall( true );
			installFileIntroPdf.setDestinationName( "intro.pdf" );
			installFileParamsHtml.setUnixPermissions( "664" );
			installFileParamsHtml.setSourceName( "params.html" );
			installFileParamsHtml.setOverrideUnixPermissions( false );
			installFileParamsHtml.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFileParamsHtml.setShouldUninstall( true );
			installFileParamsHtml.setDestinationName( "params.html" );
			installFileQuicktourPdf.setUnixPermissions( "664" );
			installFileQuicktourPdf.setSourceName( "quicktour.pdf" );
			installFileQuicktourPdf.setOverrideUnixPermissions( false );
			installFileQuicktourPdf.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFileQuicktourPdf.setShouldUninstall( true );
			installFileQuicktourPdf.setDestinationName( "quicktour.pdf" );
			// The file each piece handles comes only from setSourceName and setDestinationName.
			// For every file and directory piece in this script those two names are equal, so
			// installed names mirror the build tree.
			installFileReviewsHtml.setUnixPermissions( "664" );
			installFileReviewsHtml.setSourceName( "reviews.html" );
			installFileReviewsHtml.setOverrideUnixPermissions( false );
			installFileReviewsHtml.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFileReviewsHtml.setShouldUninstall( true );
			installFileReviewsHtml.setDestinationName( "reviews.html" );
			installFileScreenshotsPdf.setUnixPermissions( "664" );
			installFileScreenshotsPdf.setSourceName( "screenshots.pdf" );
			installFileScreenshotsPdf.setOverrideUnixPermissions( false );
			installFileScreenshotsPdf.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFileScreenshotsPdf.setShouldUninstall( true );
			installFileScreenshotsPdf.setDestinationName( "screenshots.pdf" );
			installDirectorySitesrch.setUnixPermissions( "775" );
			installDirectorySitesrch.setSourceName( "sitesrch" );
			installDirectorySitesrch.setOverrideUnixPermissions( false );
			installDirectorySitesrch.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installDirectorySitesrch.setShouldUninstall( true );
			installDirectorySitesrch.setDestinationName( "sitesrch" );
			installFileThankyouHtml.setUnixPermissions( "664" );
			installFileThankyouHtml.setSourceName( "thankyou.html" );
			installFileThankyouHtml.setOverrideUnixPermissions( false );
			installFileThankyouHtml.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFileThankyouHtml.setShouldUninstall( true );
			installFileThankyouHtml.setDestinationName( "thankyou.html" );
			installFileTourHtml.setUnixPermissions( "664" );
			installFileTourHtml.setSourceName( "tour.html" );
			installFileTourHtml.setOverrideUnixPermissions( false );
			installFileTourHtml.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFileTourHtml.setShouldUninstall( true );
			installFileTourHtml.setDestinationName( "tour.html" );
			installFileTour2Html.setUnixPermissions( "664" );
			installFileTour2Html.setSourceName( "tour2.html" );
			installFileTour2Html.setOverrideUnixPermissions( false );
			installFileTour2Html.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFileTour2Html.setShouldUninstall( true );
			installFileTour2Html.setDestinationName( "tour2.html" );
			installFileTour4Html.setUnixPermissions( "664" );
			installFileTour4Html.setSourceName( "tour4.html" );
			installFileTour4Html.setOverrideUnixPermissions( false );
			installFileTour4Html.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFileTour4Html.setShouldUninstall( true );
			installFileTour4Html.setDestinationName( "tour4.html" );
			installFileTour5Html.setUnixPermissions( "664" );
			installFileTour5Html.setSourceName( "tour5.html" );
			installFileTour5Html.setOverrideUnixPermissions( false );
			installFileTour5Html.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFileTour5Html.setShouldUninstall( true );
			installFileTour5Html.setDestinationName( "tour5.html" );
			installFileTranslationHtml.setUnixPermissions( "664" );
			installFileTranslationHtml.setSourceName( "translation.html" );
			installFileTranslationHtml.setOverrideUnixPermissions( false );
			installFileTranslationHtml.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFileTranslationHtml.setShouldUninstall( true );
			installFileTranslationHtml.setDestinationName( "translation.html" );
			installFileWebDownloadHtml.setUnixPermissions( "664" );
			installFileWebDownloadHtml.setSourceName( "web_download.html" );
			installFileWebDownloadHtml.setOverrideUnixPermissions( false );
			installFileWebDownloadHtml.setSourcePath( "C:\\DocFather_RELEASE25\\documentation\\docfather\\" );
			installFileWebDownloadHtml.setShouldUninstall( true );
			installFileWebDownloadHtml.setDestinationName( "web_download.html" );
			// images and shots are read from the documentation folder, one level above docfather,
			// and are visual children of installDirectoryDocumentation.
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
			// com is read from the root of the build tree and placed directly under
			// applicationFiles. Like images, shots and sitesrch, the bundles list it as one
			// directory piece.
			installDirectoryCom.setUnixPermissions( "775" );
			installDirectoryCom.setSourceName( "com" );
			installDirectoryCom.setOverrideUnixPermissions( false );
			installDirectoryCom.setSourcePath( "C:\\DocFather_RELEASE25\\" );
			installDirectoryCom.setShouldUninstall( true );
			installDirectoryCom.setDestinationName( "com" );
			installFileReadmeTxt.setUnixPermissions( "664" );
			installFileReadmeTxt.setSourceName( "README.TXT" );
			installFileReadmeTxt.setOverrideUnixPermissions( false );
			installFileReadmeTxt.setSourcePath( "C:\\DocFather_RELEASE25\\" );
			installFileReadmeTxt.setShouldUninstall( true );
			installFileReadmeTxt.setDestinationName( "README.TXT" );
			installFileLicenseTxt.setUnixPermissions( "664" );
			installFileLicenseTxt.setSourceName( "LICENSE.TXT" );
			installFileLicenseTxt.setOverrideUnixPermissions( false );
			installFileLicenseTxt.setSourcePath( "C:\\DocFather_RELEASE25\\" );
			installFileLicenseTxt.setShouldUninstall( true );
			installFileLicenseTxt.setDestinationName( "LICENSE.TXT" );
			installFileBat.setUnixPermissions( "664" );
			installFileBat.setSourceName( "cmd_example.bat" );
			installFileBat.setOverrideUnixPermissions( false );
			installFileBat.setSourcePath( "C:\\DocFather_RELEASE25\\" );
			installFileBat.setShouldUninstall( true );
			installFileBat.setDestinationName( "cmd_example.bat" );
			secondLauncher.setUnixPermissions( "777" );
			secondLauncher.setOverrideUnixPermissions( false );
			// This list repeats the main launcher's entries with fresh PropertyData objects in the
			// same order, except that there is no lax.main.class entry. That leaves eleven
			// entries.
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
			// secondLauncher receives its own Vector, so changes to vector2 or vector4 do not
			// reach it.
			secondLauncher.setPropertyList( vector3 );
			secondLauncher.setShouldUninstall( true );
			secondLauncher.setExternalID( "MakeExecutable.18" );
			// thirdLauncher is configured like secondLauncher, entry for entry, with a third
			// independent Vector of eleven fresh PropertyData objects.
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
			// This is set up like applicationFiles but with its own destination code. It is not in
			// the classpath vector.
			shortcutFolder.setDestinationFolder( 158 );
			shortcutFolder.setUnixPermissions( "775" );
			shortcutFolder.setOverrideUnixPermissions( false );
			shortcutFolder.setShouldUninstall( true );
			// This points at the main launcher piece. It is the only shortcut with no destination
			// name set here; the other two are named Documentation and Live Demo.
			launcherShortcut.setTargetAction( docFatherLauncher );
			launcherShortcut.setUnixPermissions( "777" );
			launcherShortcut.setWorkingDir( "" );
			launcherShortcut.setOverrideUnixPermissions( false );
			launcherShortcut.setShouldUninstall( true );
			launcherShortcut.setArgs( "" );
			launcherShortcut.setExternalID( "CreateShortcut.17" );
			// Targets installFileIndexHtml, which sits under documentation/docfather in the visual
			// tree. Retargeting or removing that piece changes what the Documentation shortcut
			// opens.
			documentationShortcut.setTargetAction( installFileIndexHtml );
			documentationShortcut.setUnixPermissions( "777" );
			documentationShortcut.setWorkingDir( "" );
			documentationShortcut.setOverrideUnixPermissions( false );
			documentationShortcut.setShouldUninstall( true );
			documentationShortcut.setDestinationName( "Documentation" );
			documentationShortcut.setArgs( "" );
			documentationShortcut.setExternalID( "CreateShortcut.20" );
			// Targets installFileActionHtml, from the docfather documentation folder. The shortcut
			// is named Live Demo.
			liveDemoShortcut.setTargetAction( installFileActionHtml );
			liveDemoShortcut.setUnixPermissions( "777" );
			liveDemoShortcut.setWorkingDir( "" );
			liveDemoShortcut.setOverrideUnixPermissions( false );
			liveDemoShortcut.setShouldUninstall( true );
			liveDemoShortcut.setDestinationName( "Live Demo" );
			liveDemoShortcut.setArgs( "" );
			liveDemoShortcut.setExternalID( "CreateShortcut.21" );
			stepIntro.setEnabled( true );
			stepIntro.setTitle( "Introduction" );
			stepIntro.setDisplayText( "InstallAnywhere will guide you through the installation of your application.\n\nUse the \"Next\" button to proceed to the next screen. If you want to change something in a previous screen, click the \"Previous\" button. You may quit the installer at any time by clicking the \"Exit Install\" button." );
			stepIntro.setExternalID( "Intro.7" );
			// The license step is given a file, a path and agree-by-default, but setEnabled(false)
			// keeps it out of the four enabled steps. jreLicense.txt is named together with the
			// library image folder as its path.
			stepAgreeWithLicense.setPath("com/zerog/ia/installer/images/");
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
			// The shortcut location step has separate titles for OS/2, Solaris, Win32 and Mac OS
			// as well as a generic title, and it is disabled.
			stepChooseLinkLocation.setOs2Title( "Choose Shadow Location" );
			stepChooseLinkLocation.setEnabled( false );
			stepChooseLinkLocation.setSolarisTitle( "Choose Link Location" );
			stepChooseLinkLocation.setTitle( "Choose Shortcut Location" );
			stepChooseLinkLocation.setWin32Title( "Choose Shortcut Location" );
			stepChooseLinkLocation.setMacOSTitle( "Choose Alias Location" );
			stepChooseLinkLocation.setExternalID( "ShortcutLoc.11" );
			// The VM step allows JRE and JDK, disallows the setCanUseMicrosoft option and gives
			// the user a choice, but it is disabled like the license step.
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
			// The progress step is the only step with no external ID set; the other eight use
			// Type.number IDs from 7 to 14. Its title is the product name string, and the
			// billboard settings 2 and 0 are passed through unchanged.
			stepInstalling.setEnabled( true );
			stepInstalling.setTitle( "DocFather Professional 2.51" );
			stepInstalling.setMinTimePerBillboard( 2 );
			stepInstalling.setBillboardStrategy( 0 );
			stepAllDone.setEnabled( true );
			stepAllDone.setTitle( "Install Complete" );
			// The completion text breaks into three lines at its two embedded \n characters.
			stepAllDone.setDisplayText( "Congratulations! The installation is\ncomplete. Press \"Done\" to quit\nthe installer." );
			stepAllDone.setExternalID( "InstallComplete.14" );
			billboard.setImagePath("com/zerog/ia/installer/images/");
			billboard.setImageName("BillboardGen.jpg");
			billboard.setExternalID( "Billboard.15" );
			// The visual tree is attached from the root down. The installer gets sixteen direct
			// children, then applicationFiles gets eleven, the uninstaller group one,
			// documentation three, docfather thirty-two and shortcutFolder three. No piece has two
			// visual parents.
			installer.addVisualChild( installerInstallSet1 );
			installer.addVisualChild( installerInstallSet2 );
			installer.addVisualChild( installComponent1 );
			installer.addVisualChild( installComponent2 );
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
			installer.addVisualChild( billboard );
			// Inside applicationFiles the order is: uninstaller directory, main launcher, jar,
			// icon, documentation, com, the three root files, then the two extra launchers.
			applicationFiles.addVisualChild( installUninstallerGroup );
			applicationFiles.addVisualChild( docFatherLauncher );
			applicationFiles.addVisualChild( installZipfileJar );
			applicationFiles.addVisualChild( installFileGif );
			applicationFiles.addVisualChild( installDirectoryDocumentation );
			applicationFiles.addVisualChild( installDirectoryCom );
			applicationFiles.addVisualChild( installFileReadmeTxt );
			applicationFiles.addVisualChild( installFileLicenseTxt );
			applicationFiles.addVisualChild( installFileBat );
			applicationFiles.addVisualChild( secondLauncher );
			applicationFiles.addVisualChild( thirdLauncher );
			installUninstallerGroup.addVisualChild( uninstallerDatInstallUninstaller );
			installDirectoryDocumentation.addVisualChild( installDirectoryDocfather );
			installDirectoryDocumentation.addVisualChild( installDirectoryImages );
			installDirectoryDocumentation.addVisualChild( installDirectoryShots );
			// All thirty-two pieces from the docfather folder hang here, in the same order in
			// which they are configured above and listed in the bundles.
			installDirectoryDocfather.addVisualChild( installFileActionHtml );
			installDirectoryDocfather.addVisualChild( installFileAwardsCustomersPdf );
			installDirectoryDocfather.addVisualChild( installFileClientsHtml );
			installDirectoryDocfather.addVisualChild( installZipfileZip );
			installDirectoryDocfather.addVisualChild( installFileCustomersHtml );
			installDirectoryDocfather.addVisualChild( installFileDifferenceHtml );
			installDirectoryDocfather.addVisualChild( installFileDistributionHtml );
			installDirectoryDocfather.addVisualChild( installFileDistributionPdf );
			installDirectoryDocfather.addVisualChild( installFileDownloadHtml );
			installDirectoryDocfather.addVisualChild( installFileDownloadNowHtml );
			installDirectoryDocfather.addVisualChild( installFileExcludekeyPageHtml );
			installDirectoryDocfather.addVisualChild( installFileFaqsHtml );
			installDirectoryDocfather.addVisualChild( installFileFaqsCompleteHtml );
			installDirectoryDocfather.addVisualChild( installFileFeatures2Html );
			installDirectoryDocfather.addVisualChild( installFileFeatures3Html );
			installDirectoryDocfather.addVisualChild( installFileFeatures5Html );
			installDirectoryDocfather.addVisualChild( installFileFeaturesBenefitsHtml );
			installDirectoryDocfather.addVisualChild( installFileFeaturesBenefitsPdf );
			installDirectoryDocfather.addVisualChild( installFileIndexHtml );
			installDirectoryDocfather.addVisualChild( installFileIntroPdf );
			installDirectoryDocfather.addVisualChild( installFileParamsHtml );
			installDirectoryDocfather.addVisualChild( installFileQuicktourPdf );
			installDirectoryDocfather.addVisualChild( installFileReviewsHtml );
			installDirectoryDocfather.addVisualChild( installFileScreenshotsPdf );
			installDirectoryDocfather.addVisualChild( installDirectorySitesrch );
			installDirectoryDocfather.addVisualChild( installFileThankyouHtml );
			installDirectoryDocfather.addVisualChild( installFileTourHtml );
			installDirectoryDocfather.addVisualChild( installFileTour2Html );
			installDirectoryDocfather.addVisualChild( installFileTour4Html );
			installDirectoryDocfather.addVisualChild( installFileTour5Html );
			installDirectoryDocfather.addVisualChild( installFileTranslationHtml );
			installDirectoryDocfather.addVisualChild( installFileWebDownloadHtml );
			shortcutFolder.addVisualChild( launcherShortcut );
			shortcutFolder.addVisualChild( documentationShortcut );
			shortcutFolder.addVisualChild( liveDemoShortcut );
			// The install tree is separate from the visual one. The installer lists the two sets,
			// the sets list bundles, and each bundle lists pieces flat with no directory nesting.
			installer.addInstallChild( installerInstallSet1 );
			installer.addInstallChild( installerInstallSet2 );
			// Typical gets both bundles. Minimal, in the next call, gets only Application and
			// shares the same installComponent1 object rather than a copy.
			installerInstallSet1.addInstallChild( installComponent1 );
			installerInstallSet1.addInstallChild( installComponent2 );
			installerInstallSet2.addInstallChild( installComponent1 );
			// The flat list begins with the billboard and uninstaller pieces, then the main
			// launcher and its shortcut, then files and directories in build-tree order. It ends
			// with the Documentation shortcut, secondLauncher, the Live Demo shortcut and
			// thirdLauncher. Both a directory piece and its files are listed, for example
			// installDirectoryDocfather followed by each docfather file.
			installComponent1.addInstallChild( billboard );
			installComponent1.addInstallChild( installUninstallerGroup );
			installComponent1.addInstallChild( uninstallerDatInstallUninstaller );
			installComponent1.addInstallChild( docFatherLauncher );
			installComponent1.addInstallChild( launcherShortcut );
			installComponent1.addInstallChild( installZipfileJar );
			installComponent1.addInstallChild( installFileGif );
			installComponent1.addInstallChild( installDirectoryDocumentation );
			installComponent1.addInstallChild( installDirectoryDocfather );
			installComponent1.addInstallChild( installFileActionHtml );
			installComponent1.addInstallChild( installFileAwardsCustomersPdf );
			installComponent1.addInstallChild( installFileClientsHtml );
			installComponent1.addInstallChild( installZipfileZip );
			installComponent1.addInstallChild( installFileCustomersHtml );
			installComponent1.addInstallChild( installFileDifferenceHtml );
			installComponent1.addInstallChild( installFileDistributionHtml );
			installComponent1.addInstallChild( installFileDistributionPdf );
			installComponent1.addInstallChild( installFileDownloadHtml );
			installComponent1.addInstallChild( installFileDownloadNowHtml );
			installComponent1.addInstallChild( installFileExcludekeyPageHtml );
			installComponent1.addInstallChild( installFileFaqsHtml );
			installComponent1.addInstallChild( installFileFaqsCompleteHtml );
			installComponent1.addInstallChild( installFileFeatures2Html );
			installComponent1.addInstallChild( installFileFeatures3Html );
			installComponent1.addInstallChild( installFileFeatures5Html );
			installComponent1.addInstallChild( installFileFeaturesBenefitsHtml );
			installComponent1.addInstallChild( installFileFeaturesBenefitsPdf );
			installComponent1.addInstallChild( installFileIndexHtml );
			installComponent1.addInstallChild( installFileIntroPdf );
			installComponent1.addInstallChild( installFileParamsHtml );
			installComponent1.addInstallChild( installFileQuicktourPdf );
			installComponent1.addInstallChild( installFileReviewsHtml );
			installComponent1.addInstallChild( installFileScreenshotsPdf );
			installComponent1.addInstallChild( installDirectorySitesrch );
			installComponent1.addInstallChild( installFileThankyouHtml );
			installComponent1.addInstallChild( installFileTourHtml );
			installComponent1.addInstallChild( installFileTour2Html );
			installComponent1.addInstallChild( installFileTour4Html );
			installComponent1.addInstallChild( installFileTour5Html );
			installComponent1.addInstallChild( installFileTranslationHtml );
			installComponent1.addInstallChild( installFileWebDownloadHtml );
			installComponent1.addInstallChild( installDirectoryImages );
			installComponent1.addInstallChild( installDirectoryShots );
			installComponent1.addInstallChild( installDirectoryCom );
			installComponent1.addInstallChild( installFileReadmeTxt );
			installComponent1.addInstallChild( installFileLicenseTxt );
			installComponent1.addInstallChild( installFileBat );
			installComponent1.addInstallChild( documentationShortcut );
			installComponent1.addInstallChild( secondLauncher );
			installComponent1.addInstallChild( liveDemoShortcut );
			installComponent1.addInstallChild( thirdLauncher );
			// The Help bundle repeats the Application list exactly: 51 entries in the same order.
			// A new piece added to one list and not the other makes the two bundles differ.
			installComponent2.addInstallChild( billboard );
			installComponent2.addInstallChild( installUninstallerGroup );
			installComponent2.addInstallChild( uninstallerDatInstallUninstaller );
			installComponent2.addInstallChild( docFatherLauncher );
			installComponent2.addInstallChild( launcherShortcut );
			installComponent2.addInstallChild( installZipfileJar );
			installComponent2.addInstallChild( installFileGif );
			installComponent2.addInstallChild( installDirectoryDocumentation );
			installComponent2.addInstallChild( installDirectoryDocfather );
			installComponent2.addInstallChild( installFileActionHtml );
			installComponent2.addInstallChild( installFileAwardsCustomersPdf );
			installComponent2.addInstallChild( installFileClientsHtml );
			installComponent2.addInstallChild( installZipfileZip );
			installComponent2.addInstallChild( installFileCustomersHtml );
			installComponent2.addInstallChild( installFileDifferenceHtml );
			installComponent2.addInstallChild( installFileDistributionHtml );
			installComponent2.addInstallChild( installFileDistributionPdf );
			installComponent2.addInstallChild( installFileDownloadHtml );
			installComponent2.addInstallChild( installFileDownloadNowHtml );
			installComponent2.addInstallChild( installFileExcludekeyPageHtml );
			installComponent2.addInstallChild( installFileFaqsHtml );
			installComponent2.addInstallChild( installFileFaqsCompleteHtml );
			installComponent2.addInstallChild( installFileFeatures2Html );
			installComponent2.addInstallChild( installFileFeatures3Html );
			installComponent2.addInstallChild( installFileFeatures5Html );
			installComponent2.addInstallChild( installFileFeaturesBenefitsHtml );
			installComponent2.addInstallChild( installFileFeaturesBenefitsPdf );
			installComponent2.addInstallChild( installFileIndexHtml );
			installComponent2.addInstallChild( installFileIntroPdf );
			installComponent2.addInstallChild( installFileParamsHtml );
			installComponent2.addInstallChild( installFileQuicktourPdf );
			installComponent2.addInstallChild( installFileReviewsHtml );
			installComponent2.addInstallChild( installFileScreenshotsPdf );
			installComponent2.addInstallChild( installDirectorySitesrch );
			installComponent2.addInstallChild( installFileThankyouHtml );
			installComponent2.addInstallChild( installFileTourHtml );
			installComponent2.addInstallChild( installFileTour2Html );
			installComponent2.addInstallChild( installFileTour4Html );
			installComponent2.addInstallChild( installFileTour5Html );
			installComponent2.addInstallChild( installFileTranslationHtml );
			installComponent2.addInstallChild( installFileWebDownloadHtml );
			installComponent2.addInstallChild( installDirectoryImages );
			installComponent2.addInstallChild( installDirectoryShots );
			installComponent2.addInstallChild( installDirectoryCom );
			installComponent2.addInstallChild( installFileReadmeTxt );
			installComponent2.addInstallChild( installFileLicenseTxt );
			installComponent2.addInstallChild( installFileBat );
			installComponent2.addInstallChild( documentationShortcut );
			installComponent2.addInstallChild( secondLauncher );
			installComponent2.addInstallChild( liveDemoShortcut );
			installComponent2.addInstallChild( thirdLauncher );

			// Five progress ticks surround four restoreContents calls, so each restored directory
			// sits between two ticks. The calls run only after both child trees above are
			// complete. Only sitesrch, images, shots and com are restored. These are the four
			// InstallDirectory pieces that are given no children in this script.
			// installDirectoryDocumentation and installDirectoryDocfather have their children listed
			// one by one and are not restored here. A directory added later without listed children
			// gets no restoreContents call unless one is added to this sequence.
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
			// This is a static setter on the Installer class, not on the instance. With
			// scriptVersion unchanged, the text becomes "2.5.5 Standard Edition Build 488".
			Installer.setScriptBuildInfo(scriptVersion + " Build 488");
			// The value 21 equals the largest external ID number assigned above
			// (CreateShortcut.21). The call chains through getExternalPropertyLoader, so if that
			// returned null, the NullPointerException would be caught below and loadScript would
			// return null.
			installer.getExternalPropertyLoader().setID(21);		
			// This is reached only when every statement above has completed, and it is the
			// method's only non-null return.
			return installer;
		}
		catch (Throwable t)
		{
			// The header goes to standard output, while printStackTrace writes the trace to
			// standard error. When the streams are redirected separately, the two parts can end up
			// in different places.
			System.out.println("Error or exception in the Script: ");
			t.printStackTrace();
		}
		// Callers get null both for exceptions and for Errors such as a class that fails to load,
		// so they must check for null before using the result.
		return null;
	}
}
