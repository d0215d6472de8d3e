// Stand-in for a class of an outside XML library that is published nowhere: the library's element
// type (see NodeImpl). Written from its callers in this tree.
package com.novell.xml.dom;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.novell.xml.util.ExpandedQName;

public interface ElementImpl extends NodeImpl, Element {

	/** The attribute's value, "" if absent. */
	default String getAttributeEx(ExpandedQName name) {
		String v = getAttributeNS(name.getNamespaceURI(), name.getLocalName());
		return v == null ? "" : v;
	}

	default void setAttributeEx(ExpandedQName name, String value) {
		setAttributeNS(name.getNamespaceURI(), name.getLocalName(), value);
	}

	/** Descendant elements with that name, in document order ("*" matches any). */
	default NodeList getElementsByTagNameEx(ExpandedQName name) {
		return getElementsByTagNameNS(DOMView.nsArg(name), name.getLocalName());
	}
}
