// Stand-in for a class of an outside XML library that is published nowhere: the node-set result
// of an XPath query, walked with first()/next(). Written from its callers in this tree.
package com.novell.xml.xpath;

import java.util.List;

import org.w3c.dom.Node;

public class NodeSet {

	private final List<Node> nodes;
	private int pos;

	public NodeSet(List<Node> nodes) {
		this.nodes = nodes;
	}

	/** Rewinds and returns the first node, null if empty. */
	public Node first() {
		pos = 0;
		return next();
	}

	/** The next node, null at the end. */
	public Node next() {
		return pos < nodes.size() ? nodes.get(pos++) : null;
	}
}
