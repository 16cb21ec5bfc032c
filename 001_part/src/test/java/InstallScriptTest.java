/*
 * Runs the PrintInstallLayout example with standard output captured, then checks that the printed
 * layout contains each expected piece. Each entry is a regular expression searched for anywhere in
 * the output, so the pieces need not be adjacent. The first is anchored by ^ to the start of the
 * output and the last by $ to its end.
 */
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Pattern;

import static org.junit.Assert.assertTrue;

// loadScript builds the layout on the stand-in, and the example prints it
public class InstallScriptTest
{
	@Test
	public void examplePrintsTheLayoutTheScriptBuilt() throws Exception
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		// With autoflush on, every println reaches the buffer before it is read.
		System.setOut(new PrintStream(out, true));
		PrintInstallLayout.main(new String[0]);
		System.setOut(console);
		// Dropping carriage returns lets the patterns use \n alone whatever line separator the
		// platform prints.
		String layout = out.toString().replace("\r", "");
		String[] expected = {
			"^Product: \\S.*\n",
			"\nInstallSet Typical Install holds \\[InstallBundle Application, InstallBundle Help\\]\n",
			"\nInstallSet Minimal Install holds \\[InstallBundle Application\\]\n",
			"\n    InstallZipfile \\S+\\.jar\n",
			"\n    InstallDirectory documentation\n      InstallDirectory \\S+\n        InstallFile action.html\n",
			"\n        InstallFile web_download.html\n      InstallDirectory images\n      InstallDirectory shots\n",
			"\n  GhostDirectory\n    CreateShortcut\n    CreateShortcut Documentation\n    CreateShortcut Live Demo\n",
			"\n  Intro Introduction\n  LicenseAgr License Agreement\n  ImportantNote Important Information\n"
				+ "  InstallDir Choose Install Folder\n  ShortcutLoc Choose Shortcut Location\n"
				+ "  ChooseJavaVM Choose Java Virtual Machine\n  ChooseInstallSet Choose Install Set\n"
				+ "  InstallProgress \\S.*\n  InstallComplete Install Complete\n  Billboard\n$",
		};
		for (int i = 0; i < expected.length; i++)
		{
			assertTrue(expected[i] + " in\n" + layout, Pattern.compile(expected[i]).matcher(layout).find());
		}
	}
}
