import com.zerog.ia.installer.InstallPiece;
import com.zerog.ia.installer.Installer;

import java.util.Vector;

/**
 * Does the installer builder's part for InstallScript: calls loadScript() and prints the layout
 * it built, on the stand-in of the builder in stubs/.
 */
public class PrintInstallLayout
{
	public static void main(String[] args)
	{
		Installer installer = InstallScript.loadScript();
		if (installer == null)
		{
			System.out.println("The script built no installer.");
			return;
		}
		System.out.println("Product: " + installer.getProductName());
		Vector sets = installer.getInstallChildren();
		for (int i = 0; i < sets.size(); i++)
		{
			System.out.println(sets.elementAt(i) + " holds " + ((InstallPiece) sets.elementAt(i)).getInstallChildren());
		}
		System.out.println("Layout:");
		print(installer.getVisualChildren(), "  ");
	}

	static void print(Vector pieces, String indent)
	{
		for (int i = 0; i < pieces.size(); i++)
		{
			InstallPiece piece = (InstallPiece) pieces.elementAt(i);
			System.out.println(indent + piece);
			print(piece.getVisualChildren(), indent + "  ");
		}
	}
}
