// Stand-in for a class of an outside XML library that is published nowhere: creates empty
// documents (JDK DOM, namespace aware, seen through DOMView). Written from its callers in this tree.
package com.novell.xml.dom;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;

public final class DocumentFactory {

	private DocumentFactory() {
	}

	public static Document newDocument() {
		return DOMView.wrap(newRawDocument());
	}

	static Document newRawDocument() {
		try {
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			return f.newDocumentBuilder().newDocument();
		} catch (ParserConfigurationException e) {
			throw new IllegalStateException(e);
		}
	}
}
