// Stand-in for a class of an outside XML library that is published nowhere: XML 1.0 character
// classes. Written from its callers in this tree.
package com.novell.xml.util;

public final class XMLCharDefs {

	private XMLCharDefs() {
	}

	/** XML 1.0 production Char, for one UTF-16 unit (surrogates are allowed as halves of a pair). */
	public static boolean isXMLChar(char c) {
		return c == 0x9 || c == 0xA || c == 0xD || (c >= 0x20 && c <= 0xFFFD);
	}
}
