// Stand-in for a class of an outside XML library that is published nowhere: the library's document
// type (see NodeImpl). Written from its callers in this tree.
package com.novell.xml.dom;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.novell.xml.util.ExpandedQName;

public interface DocumentImpl extends NodeImpl, Document {

	/** Elements with that name, in document order ("*" matches any). */
	default NodeList getElementsByTagNameEx(ExpandedQName name) {
		return getElementsByTagNameNS(DOMView.nsArg(name), name.getLocalName());
	}

	default Node renameNodeEx(ElementImpl element, ExpandedQName name) {
		String prefix = element.getPrefix();
		String ns = name.getNamespaceURI();
		String qname = (ns != null && prefix != null) ? prefix + ":" + name.getLocalName() : name.getLocalName();
		return renameNode(element, ns, qname);
	}
}
