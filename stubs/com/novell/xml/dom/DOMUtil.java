// Stand-in for a class of an outside XML library that is published nowhere: DOM helpers over the
// JDK's DOM and serializer. Written from its callers in this tree.
package com.novell.xml.dom;

import java.io.IOException;
import java.io.Writer;

import javax.xml.XMLConstants;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public final class DOMUtil {

	private DOMUtil() {
	}

	/** Equal strings, or both null. */
	public static boolean stringsEqual(String a, String b) {
		return a == null ? b == null : a.equals(b);
	}

	/**
	 * Declares on an element every namespace that it, its attributes or its descendants use and
	 * that is not declared in scope there.
	 */
	public static void addNamespaceDecls(Node node) {
		if (node == null || node.getNodeType() != Node.ELEMENT_NODE) {
			return;
		}
		Element target = (Element)node;
		addDecls(target, target);
	}

	private static void addDecls(Element target, Element e) {
		declare(target, e.getPrefix(), e.getNamespaceURI());
		NamedNodeMap attrs = e.getAttributes();
		for (int i = 0; i < attrs.getLength(); i++) {
			Attr a = (Attr)attrs.item(i);
			if (a.getNamespaceURI() != null && !XMLConstants.XMLNS_ATTRIBUTE_NS_URI.equals(a.getNamespaceURI())) {
				declare(target, a.getPrefix(), a.getNamespaceURI());
			}
		}
		for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) {
			if (c.getNodeType() == Node.ELEMENT_NODE) {
				addDecls(target, (Element)c);
			}
		}
	}

	private static void declare(Element target, String prefix, String uri) {
		if (XMLConstants.XML_NS_URI.equals(uri)) {
			return;
		}
		String inScope = target.lookupNamespaceURI(prefix);
		if (stringsEqual(inScope == null || inScope.isEmpty() ? null : inScope, uri)) {
			return;
		}
		if (prefix == null) {
			target.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, "xmlns", uri == null ? "" : uri);
		} else if (uri != null) {
			target.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, "xmlns:" + prefix, uri);
		}
	}

	/** A deep copy of a document, in a new document (document URI kept). */
	public static Document cloneDocument(Document source) {
		Document copy = DocumentFactory.newRawDocument();
		Node raw = DOMView.unwrap(source);
		for (Node c = raw.getFirstChild(); c != null; c = c.getNextSibling()) {
			if (c.getNodeType() != Node.DOCUMENT_TYPE_NODE) {
				copy.appendChild(copy.importNode(c, true));
			}
		}
		copy.setDocumentURI(source.getDocumentURI());
		return DOMView.wrap(copy);
	}

	/** Writes a document, indented, without XML declaration; characters outside ASCII as references. */
	public static void printDocumentWithFormat(Writer writer, Document doc) throws IOException {
		serialize(doc, new StreamResult(writer), "US-ASCII", true, true);
		writer.write(System.lineSeparator());
		writer.flush();
	}

	/** Writes a node and its subtree as XML text (no declaration). */
	public static void printFragment(Writer writer, Node node) throws IOException {
		serialize(node, new StreamResult(writer), "US-ASCII", false, true);
		writer.flush();
	}

	static void serialize(Node node, Result result, String encoding, boolean indent, boolean omitDecl)
		throws IOException {
		Node raw = DOMView.unwrap(node);
		if (indent) {
			raw = raw.cloneNode(true);
			stripIgnorableWhitespace(raw);
		}
		try {
			Transformer t = TransformerFactory.newInstance().newTransformer();
			if (encoding != null) {
				t.setOutputProperty(OutputKeys.ENCODING, encoding);
			}
			t.setOutputProperty(OutputKeys.INDENT, indent ? "yes" : "no");
			if (indent) {
				t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
			}
			t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, omitDecl ? "yes" : "no");
			t.transform(new DOMSource(raw), result);
		} catch (TransformerException e) {
			throw new IOException(e.getMessageAndLocation(), e);
		}
	}

	/** Drops whitespace-only text between elements (the serializer indents anew). */
	private static void stripIgnorableWhitespace(Node parent) {
		boolean hasElement = false;
		for (Node c = parent.getFirstChild(); c != null; c = c.getNextSibling()) {
			if (c.getNodeType() == Node.ELEMENT_NODE) {
				hasElement = true;
				stripIgnorableWhitespace(c);
			}
		}
		if (!hasElement && parent.getNodeType() != Node.DOCUMENT_NODE) {
			return;
		}
		for (Node c = parent.getFirstChild(); c != null; ) {
			Node next = c.getNextSibling();
			if (c.getNodeType() == Node.TEXT_NODE && c.getNodeValue().trim().isEmpty()) {
				parent.removeChild(c);
			}
			c = next;
		}
	}
}
