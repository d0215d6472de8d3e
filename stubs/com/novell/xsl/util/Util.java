// Stand-in for a class of an outside XSLT library that is published nowhere: XSLT helpers.
// Written from its callers in this tree.
package com.novell.xsl.util;

import org.w3c.dom.Node;

import com.novell.xml.xpath.XPathUtil;

public final class Util {

	private Util() {
	}

	/** The XPath string-value of a node. */
	public static String getXSLStringValue(Node node) {
		return XPathUtil.getNodeValue(node);
	}
}
