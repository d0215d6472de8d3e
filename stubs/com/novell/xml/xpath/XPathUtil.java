// Stand-in for a class of an outside XML library that is published nowhere: XPath helpers.
// Written from its callers in this tree.
package com.novell.xml.xpath;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public final class XPathUtil {

	private XPathUtil() {
	}

	/** The XPath string-value of a node (text of all descendant text nodes for documents and elements). */
	public static String getNodeValue(Node node) {
		if (node == null) {
			return "";
		}
		switch (node.getNodeType()) {
		case Node.DOCUMENT_NODE:
			Node root = ((Document)node).getDocumentElement();
			return root == null ? "" : getNodeValue(root);
		case Node.ELEMENT_NODE:
		case Node.DOCUMENT_FRAGMENT_NODE:
			StringBuilder sb = new StringBuilder();
			appendText(node, sb);
			return sb.toString();
		default:
			String v = node.getNodeValue();
			return v == null ? "" : v;
		}
	}

	private static void appendText(Node parent, StringBuilder sb) {
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			short t = n.getNodeType();
			if (t == Node.TEXT_NODE || t == Node.CDATA_SECTION_NODE) {
				sb.append(n.getNodeValue());
			} else if (t == Node.ELEMENT_NODE || t == Node.ENTITY_REFERENCE_NODE) {
				appendText(n, sb);
			}
		}
	}
}
