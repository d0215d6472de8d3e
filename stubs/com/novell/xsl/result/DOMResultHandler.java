// Stand-in for a class of an outside XSLT library that is published nowhere: sends a transform's
// result into a document (appended to it). Written from its callers in this tree.
package com.novell.xsl.result;

import org.w3c.dom.Node;

public class DOMResultHandler {

	private final Node target;

	public DOMResultHandler(Node target) {
		this.target = target;
	}

	public Node getTarget() {
		return target;
	}
}
