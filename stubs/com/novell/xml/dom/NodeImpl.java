// Stand-in for a class of an outside XML library that is published nowhere: the library's own DOM
// node type. Here an interface, implemented by the view DOMView puts over the JDK's DOM (every node
// of a document from XMLParser, DocumentFactory or DOMUtil.cloneDocument is one). Written from its
// callers in this tree.
package com.novell.xml.dom;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

import com.novell.xml.util.ExpandedQName;
import com.novell.xml.util.NamespaceName;

public interface NodeImpl extends Node {

	/** An expanded name; a null or empty namespace is no namespace, "*" any namespace. */
	static ExpandedQName constructExpandedQName(String namespaceURI, String localName) {
		return new ExpandedQName(NamespaceName.forURI(namespaceURI), localName);
	}

	default NodeImpl getFirstChildEx() {
		return (NodeImpl)getFirstChild();
	}

	default NodeImpl getNextSiblingEx() {
		return (NodeImpl)getNextSibling();
	}

	default NodeImpl getParentNodeEx() {
		return (NodeImpl)getParentNode();
	}

	default ExpandedQName getExpandedName() {
		String local = getLocalName();
		return constructExpandedQName(getNamespaceURI(), local != null ? local : getNodeName());
	}

	/** Sets the URI of the document the node belongs to (used as its base URI). */
	default void setBaseURI(String uri) {
		Document doc = getNodeType() == DOCUMENT_NODE ? (Document)this : getOwnerDocument();
		doc.setDocumentURI(uri);
	}

	/** Line of the node in its source, 0 when unknown. */
	default int getLineNumber() {
		Object line = getUserData(DOMView.LINE_KEY);
		return line instanceof Integer ? (Integer)line : 0;
	}
}
