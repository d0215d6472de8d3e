// Stand-in for a class of an outside XML library that is published nowhere: makes parsers.
// Written from its callers in this tree.
package com.novell.xml.parser;

public final class XMLParserFactory {

	private XMLParserFactory() {
	}

	public static XMLParser newParser() {
		return new XMLParser();
	}
}
