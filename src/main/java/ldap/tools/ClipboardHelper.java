/*
 * Places text on the system clipboard as a plain string selection; a null argument is ignored and
 * leaves the clipboard unchanged.
 */
package ldap.tools;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;

public class ClipboardHelper {

	private static final Clipboard clipboard = Toolkit.getDefaultToolkit()
			.getSystemClipboard();
	
	public static void copyToClipboard(String text) {
		if (text != null) {
			StringSelection selection = new StringSelection(text);

			clipboard.setContents(selection, null);
		}
	}
}
