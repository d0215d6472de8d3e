package com.novell.nds.dirxml.util;

import com.novell.nds.dirxml.driver.XmlDocument;
import com.novell.nds.dirxml.engine.NdsDtd;
import com.novell.xml.dom.DOMUtil;
import com.novell.xml.dom.DocumentImpl;
import com.novell.xml.dom.ElementImpl;
import com.novell.xml.dom.NodeImpl;
import com.novell.xml.util.ExpandedQName;
import com.novell.xml.util.NamespaceName;
import com.novell.xsl.util.Util;

import java.util.ArrayList;
import java.util.Date;

import org.w3c.dom.Attr;
import org.w3c.dom.CDATASection;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * Useful utilities for working with XML document trees
 */
public abstract class DxDOMUtil
{
	public static final String TAG_WILDCARD = "*";

	/**
	 * Expanded name with no namespace and the "*" local name. getFirstValueEx uses it to accept an
	 * ancestor element of any local name that has no namespace.
	 */
	protected static final ExpandedQName SEARCH_NULL_ANY =
		new ExpandedQName(NamespaceName.NULL_NAMESPACE, TAG_WILDCARD);

	/**
	 * Get the text apparently contained by a node
	 *
	 * @param	parent		The parent of the text apparently contained
	 *				by the node, as determined by the string value
	 *				of the node.
	 *
	 * @return	The text from the parent's apparently contained text
	 *		sub-components, or the empty string "" if there
	 *		aren't such.
	 */
	public static String getNodeText(Node parent)
	{
		// Unlike getChildText, this returns the XSL string value, which takes in the text of all
		// descendants and not just direct children.
		return Util.getXSLStringValue(parent);
	}

	/**
	 * Get the text contained by a node's children
	 *
	 * @param	parent		The parent of the text children contained by
	 *				the node.
	 *
	 * @return	The text from the parent's text children, or the empty
	 *		string "" if there aren't such.
	 */
	public static String getChildText(Node parent)
	{
		/* find the first child of the parent */
		Node cur = parent.getFirstChild();
		// No children at all gives the empty string, never null.
		if (cur == null) {
			return "";
		}

		/* collect the text and CDATA children */
		StringBuffer buf = new StringBuffer(256);
		// Only direct text and CDATA children are joined, in document order. Text inside child
		// elements is skipped, so for <a>x<b>y</b>z</a> the result is "xz".
		do {
			switch (cur.getNodeType()) {
			case Node.TEXT_NODE:
			case Node.CDATA_SECTION_NODE:
				buf.append(cur.getNodeValue());
				break;
			}
			cur = cur.getNextSibling();
		} while (cur != null);
		return buf.toString();
	}

	/**
	 * Set the text contained by a node's children
	 * If the node has children currently, they are destroyed.
	 *
	 * @param	parent		The parent of the child that will
	 *				contain the text.
	 * @param	text		The text to set.  If the text is null
	 *				or length 0, the parent is left without children.
	 */
	public static void setNodeText(Node parent, String text)
	{
		/* clean out the children */
		removeAllChildren(parent);

		// The old children are removed first, so a null or empty text leaves the parent with no
		// children at all rather than an empty text node.
		if (text != null && text.length() > 0) {
			// The new text node must come from the parent's own document, because appendChild
			// rejects a node from another document.
			Document doc = parent.getOwnerDocument();
			parent.appendChild(doc.createTextNode(text));
		}
	}

	/**
	 * Get a parent's first child element
	 *
	 * @param	parent		The parent to find the child element in
	 *
	 * @return	The first child element of the parent,
	 *		or <code>null</code> if none
	 */
	public static Element getFirstChildElement(Node parent)
	{
		/* find the first child element */
		for (Node child = parent.getFirstChild();
				child != null;
				child = child.getNextSibling()) {
			if (child.getNodeType() == Node.ELEMENT_NODE) {
				return (Element)child;
			}
		}
		return null;
	}

	/**
	 * Get a parent's first child element
	 *
	 * @param	parent		The parent to find the child element in
	 *
	 * @return	The first child element of the parent,
	 *		or <code>null</code> if none
	 */
	public static ElementImpl getFirstChildElementEx(NodeImpl parent)
	{
		/* find the first child element */
		for (NodeImpl child = parent.getFirstChildEx();
				child != null;
				child = child.getNextSiblingEx()) {
			if (child.getNodeType() == Node.ELEMENT_NODE) {
				return (ElementImpl)child;
			}
		}
		return null;
	}

	/**
	 * Get a parent's first child element by qualified name.
	 *
	 * @param	parent		The parent to find the child element in.
	 * @param	namespaceURI	The child element's namespace, null indicates
	 *				no namespace, "*" means any namespace.
	 * @param	localName	The child element's unqualified name
	 *				to find, "*" means any.
	 *
	 * @return	The first parent's first child that is an element and
	 *		matches the criteria.
	 *		Nodes will be compared as follows:
	 *		{ namespaceURI, localName } versus
	 *		{ child.getNamespaceURI(), child.getLocalName() }.
	 *		or <code>null</code> if none.
	 */
	public static Element getFirstChildElementByTagNameNS(Node parent,
			String namespaceURI, String localName)
	{
		// Nodes from the NodeImpl implementation take the ExpandedQName path. Everything below
		// handles any other DOM implementation.
		if (parent instanceof NodeImpl) {
			NodeImpl nodeImpl = (NodeImpl)parent;
			ExpandedQName qName =
				NodeImpl.constructExpandedQName(namespaceURI,
								localName);
			return getFirstChildElementByTagNameEx(nodeImpl, qName);
		}

		// Brute force code, for any other DOM implementation
		boolean nameWild = localName.equals(TAG_WILDCARD);
		// A null namespace means "no namespace" and is matched exactly by stringsEqual. Only the
		// literal "*" matches every namespace.
		boolean nsWild = (namespaceURI != null &&
			namespaceURI.equals(TAG_WILDCARD));

		/* find the first child element */
		Node child;
		// The loop breaks on the first match. If nothing matches, it runs until child is null, so
		// the return below gives null without a separate check.
		for (child = parent.getFirstChild(); child != null; 
					child = child.getNextSibling()) {
			if (child.getNodeType() != Node.ELEMENT_NODE) {
				continue;
			}

			if (!nsWild &&
			    !DOMUtil.stringsEqual(namespaceURI,
				child.getNamespaceURI())) {
				continue;
			}

			if (!nameWild &&
			    !DOMUtil.stringsEqual(localName,
				child.getLocalName())) {
				continue;
			}

			// Found it
			break;
		}
		// child is either the matched element or null, and casting null is allowed.
		return (Element)child;
	}

	/**
	 * Get implementation-specific qualified element by qualified name.
	 *
	 * @param	parent			The parent to find the child element in.
	 * @param	qName			The <code>ExpandedQName</code> of the
	 *					child element.
	 *
	 * @return	The first parent's first child that is an element and
	 *		matches the criteria, or <code>null</code> if none.
	 */
	public static ElementImpl getFirstChildElementByTagNameEx(NodeImpl parent,
			ExpandedQName qName)
	{
		/* find the first child element */
		NodeImpl child;
		// A match ends the loop with child set. If nothing matches, child is left null, which is
		// what the method returns.
		for (child = parent.getFirstChildEx(); child != null; 
					child = child.getNextSiblingEx()) {
			if (child.getNodeType() != Node.ELEMENT_NODE) {
				continue;
			}

			// Namespace and local name are compared through the expanded name. Any wildcard
			// handling depends on how constructExpandedQName and ExpandedQName.equals treat "*".
			if (!child.getExpandedName().equals(qName)) {
				continue;
			}

			// Found it
			break;
		}
		return (ElementImpl)child;
	}

	/**
	 * Get a parent's first child element by name, attribute name, and
	 *	attribute value.
	 *
	 * An element must have matching qualified name and attribute,
	 *	where both attribute and value matches.
	 * @param	parent		The parent to find the child element in
	 * @param	namespaceURI	The child element's namespace, null indicates
	 *				no namespace, "*" means any namespace.
	 * @param	localName	The child element's unqualified name
	 *				to find, "*" means any.
	 * @param	attrNamespaceURI	The attributes's namespace, null
	 *				indicates no namespace.
	 * @param	attrLocalName	The attribute's unqualified name
	 *				to find.
	 * @param	attrValue	The attribute's value to find.
	 *
	 * @return	The first parent's first child that is an element and
	 *		matches the criteria, or <code>null</code> if none.
	 *
	 * @see #getFirstChildElementByTagNameNS()
	 * @see #getFirstChildElementByTagNameWithAttrValueIgnoreCaseNS
	 */
	public static Element getFirstChildElementByTagNameWithAttrValueNS(
		Node parent,
		String namespaceURI,	String localName,
		String attrNamespaceURI,	String attrLocalName,	String attrValue
	)
	{
		if (parent instanceof NodeImpl) {
			NodeImpl nodeImpl = (NodeImpl)parent;
			ExpandedQName qName =
				NodeImpl.constructExpandedQName(namespaceURI,
								localName);
			ExpandedQName attrQName =
				NodeImpl.constructExpandedQName(attrNamespaceURI,
								attrLocalName);
			return getFirstChildElementByTagNameWithAttrValueEx(
				nodeImpl, qName, attrQName, attrValue
			);
		}

		// Without a match the loop runs off the end and child becomes null, which the method
		// returns.
		Node child = parent.getFirstChild();

		boolean nameWild = localName.equals(TAG_WILDCARD);
		boolean nsWild = (namespaceURI != null &&
			namespaceURI.equals(TAG_WILDCARD));

		for (; child != null; child = child.getNextSibling()) {
			if (child.getNodeType() != Node.ELEMENT_NODE) {
				continue;
			}

			if (!nsWild &&
			    !DOMUtil.stringsEqual(namespaceURI,
				child.getNamespaceURI())) {
				continue;
			}

			if (!nameWild &&
			    !DOMUtil.stringsEqual(localName,
				child.getLocalName())) {
				continue;
			}

			Element e = (Element)child;

			// Under the DOM, getAttributeNS returns "" for an absent attribute, never null. So an
			// attrValue of "" also matches elements that lack the attribute.
			String attrValue2 =
				e.getAttributeNS(attrNamespaceURI, attrLocalName);

			// A null attrValue never matches, because equals(null) is false.
			if (attrValue2.equals(attrValue)) {
				break;
			}
		}

		return (Element)child;
	}

	/**
	 * Get a parent's first child element by name, attribute name, and
	 *	attribute value.
	 *
	 * An element must have matching qualified name and attribute,
	 *	where both attribute and value matches.
	 * @param	parent		The parent to find the child element in
	 * @param	elementName	The <code>ExpandedQName</code> of the
	 *				child element.
	 * @param	attrName	The <code>ExpandedQName</code> of
	 *				the attribute to find.
	 * @param	attrValue	The attribute's value to find.
	 *
	 * @return	The first parent's first child that is an element and
	 *		matches the criteria.
	 *		or <code>null</code> if none.
	 */
	public static ElementImpl getFirstChildElementByTagNameWithAttrValueEx(
		NodeImpl parent, ExpandedQName elementName, ExpandedQName attrName,
		String attrValue
	)
	{
		// The loop breaks on a match. If none is found, child ends as null and that is returned.
		NodeImpl child = parent.getFirstChildEx();

		for (; child != null; child = child.getNextSiblingEx()) {
			if (child.getNodeType() != Node.ELEMENT_NODE) {
				continue;
			}

			if (!child.getExpandedName().equals(elementName)) {
				continue;
			}

			ElementImpl e = (ElementImpl)child;

			// An absent attribute is compared as returned by getAttributeEx. The equals call below
			// needs a non-null result.
			String attrValue2 = e.getAttributeEx(attrName);

			if (attrValue2.equals(attrValue)) {
				break;
			}
		}

		return (ElementImpl)child;
	}

	/**
	 * Get a parent's first child element by element name, attribute name, and
	 *	attribute value, ignoring case.
	 *
	 * An element must have matching qualified name and attribute,
	 *	where both attribute and value matches.
	 * @param	parent		The parent to find the child element in
	 * @param	namespaceURI	The child element's namespace, null indicates
	 *				no namespace, "*" means any namespace.
	 * @param	localName	The child element's unqualified name
	 *				to find, "*" means any.
	 * @param	attrNamespaceURI	The attributes's namespace, null
	 *				indicates no namespace.
	 * @param	attrLocalName	The attribute's unqualified name
	 *				to find.
	 * @param	attrValue	The attribute's value to find,
	 *				with case ignored.
	 *
	 * @return	The first parent's first child that is an element and
	 *		matches the criteria, or <code>null</code> if none.
	 *
	 * @see #getFirstChildElementByTagNameWithAttrValueNS
	 */
	public static Element getFirstChildElementByTagNameWithAttrValueIgnoreCaseNS(
		Node parent,
		String namespaceURI,	String localName,
		String attrNamespaceURI,	String attrLocalName,	String attrValue
	)
	{
		if (parent instanceof NodeImpl) {
			NodeImpl nodeImpl = (NodeImpl)parent;
			ExpandedQName qName =
				NodeImpl.constructExpandedQName(namespaceURI,
								localName);
			ExpandedQName attrQName =
				NodeImpl.constructExpandedQName(attrNamespaceURI,
								attrLocalName);
			return getFirstChildElementByTagNameWithAttrValueIgnoreCaseEx(
				nodeImpl, qName, attrQName, attrValue
			);
		}

		// Same scan as getFirstChildElementByTagNameWithAttrValueNS. Only the value comparison
		// ignores case, and the names are still matched exactly.
		Node child = parent.getFirstChild();

		boolean nameWild = localName.equals(TAG_WILDCARD);
		boolean nsWild = (namespaceURI != null &&
			namespaceURI.equals(TAG_WILDCARD));

		for (; child != null; child = child.getNextSibling()) {
			if (child.getNodeType() != Node.ELEMENT_NODE) {
				continue;
			}

			if (!nsWild &&
			    !DOMUtil.stringsEqual(namespaceURI,
				child.getNamespaceURI())) {
				continue;
			}

			if (!nameWild &&
			    !DOMUtil.stringsEqual(localName,
				child.getLocalName())) {
				continue;
			}

			Element e = (Element)child;

			// An absent attribute reads as "", so an attrValue of "" still matches elements
			// without it.
			String attrValue2 =
				e.getAttributeNS(attrNamespaceURI, attrLocalName);

			// Case is ignored only for the value. A null attrValue never matches.
			if (attrValue2.equalsIgnoreCase(attrValue)) {
				break;
			}
		}

		return (Element)child;
	}

	/**
	 * Get a parent's first child element by element name, attribute name,
	 *	and attribute value, ignoring case.
	 *
	 * An element must have matching qualified name and attribute,
	 *	where both attribute and value matches.
	 * @param	parent		The parent to find the child element in
	 * @param	elementName	The <code>ExpandedQName</code> of the
	 *				child element.
	 * @param	attrName	The <code>ExpandedQName</code> of
	 *				the attribute to find.
	 * @param	attrValue	The attribute's value to find,
	 *				with case ignored.
	 *
	 * @return	The first parent's first child that is an element and
	 *		matches the criteria.
	 *		or <code>null</code> if none.
	 */
	public static ElementImpl getFirstChildElementByTagNameWithAttrValueIgnoreCaseEx(
		NodeImpl parent, ExpandedQName elementName, ExpandedQName attrName,
		String attrValue
	)
	{
		// Child stays null after the loop when nothing matches, and that null is returned.
		NodeImpl child = parent.getFirstChildEx();

		for (; child != null; child = child.getNextSiblingEx()) {
			if (child.getNodeType() != Node.ELEMENT_NODE) {
				continue;
			}

			if (!child.getExpandedName().equals(elementName)) {
				continue;
			}

			ElementImpl e = (ElementImpl)child;

			String attrValue2 = e.getAttributeEx(attrName);

			if (attrValue2.equalsIgnoreCase(attrValue)) {
				break;
			}
		}

		return (ElementImpl)child;
	}

	/**
	 * Get a parent's child elements
	 *
	 * @param	parent		The Node to find the child elements in
	 *
	 * @return	An array of the parent's children that are elements, or 
	 *		an empty array if none.
	 */
	public static Element[] getChildElements(Node parent)
	{
		/* find the child elements */
		Node child = parent.getFirstChild();
		// Elements are collected in sibling order. An empty list becomes a zero-length array,
		// never null.
		ArrayList childElementsArrayList = new ArrayList();
		while (child != null) {
			if (child.getNodeType() == Node.ELEMENT_NODE) {
				childElementsArrayList.add(child);
			}
			child = child.getNextSibling();
		}
		return elementArrayListToElementArray(childElementsArrayList);
	}

	/**
	 * Get a parent's child elements
	 *
	 * @param	parent		The Node to find the child elements in
	 *
	 * @return	An array of the parent's children that are elements, or 
	 *		an empty array if none.
	 */
	public static ElementImpl[] getChildElementsEx(NodeImpl parent)
	{
		/* find the child elements */
		NodeImpl child = parent.getFirstChildEx();
		ArrayList childElementsArrayList = new ArrayList();
		while (child != null) {
			if (child.getNodeType() == Node.ELEMENT_NODE) {
				childElementsArrayList.add(child);
			}
			child = child.getNextSiblingEx();
		}
		return elementImplArrayListToElementImplArray(
			childElementsArrayList);
	}

	/**
	 * Get parent's child elements with a given qualified name.
	 * <p>
	 *
	 * @param	parent		The <code>Node</code> to find the
	 *				child elements in.
	 * @param	namespaceURI	The element's namespace, null indicates
	 *				no namespace, "*" means any namespace. 
	 * @param	localName	The child element's unqualified name to
	 *				find, "*" means any.
	 *
	 * @return	An array of the parent's child elements that match
	 *		the namespaceURI and localName provided,
	 *		or an empty array if none.
	 *
	 * @see #getChildElementsByTagNameWithAttrNS
	 */
	public static Element[] getChildElementsByTagNameNS(Node parent,
		String namespaceURI, String localName)
	{
		if (parent instanceof NodeImpl) {
			NodeImpl parentImpl = (NodeImpl)parent;
			ExpandedQName qName =
				NodeImpl.constructExpandedQName(namespaceURI,
								localName);
			return getChildElementsByTagNameEx(parentImpl, qName);
		}

		// Brute force code, for any other DOM implementation
		ArrayList childElementsArrayList = new ArrayList();
		Node child = parent.getFirstChild();
		boolean nameWild = localName.equals(TAG_WILDCARD);
		boolean nsWild = (namespaceURI != null &&
			namespaceURI.equals(TAG_WILDCARD));

		while (child != null) {
			if (child.getNodeType() == Node.ELEMENT_NODE) {
				if ((nsWild ||
				     DOMUtil.stringsEqual(namespaceURI,
					child.getNamespaceURI()))
				&&  (nameWild ||
				     DOMUtil.stringsEqual(localName,
					child.getLocalName()))) {
					childElementsArrayList.add(child);
				}
			}
			child = child.getNextSibling();
		}

		return elementArrayListToElementArray(childElementsArrayList);
	}

	/**
	 * Get parent's child elements with a given qualified name.
	 * <p>
	 *
	 * @param	parent			The <code>Node</code> to find the
	 *					child elements in.
	 * @param	qName			The <code>ExpandedQName</code> of the
	 *					child elements.
	 *
	 * @return	An array of the parent's child elements that match
	 *		the given qualified name,
	 *		or an empty array if none.
	 */
	public static ElementImpl[] getChildElementsByTagNameEx(
		NodeImpl parent, ExpandedQName qName)
	{
		ArrayList childElementsArrayList = new ArrayList();
		NodeImpl child = parent.getFirstChildEx();

		while (child != null) {
			if (child.getNodeType() == Node.ELEMENT_NODE) {
				if (child.getExpandedName().equals(qName)) {
					childElementsArrayList.add(child);
				}
			}
			child = child.getNextSiblingEx();
		}

		return elementImplArrayListToElementImplArray(
			childElementsArrayList);
	}

	/**
	 * Get parent's child elements with a given qualified name and a
	 * given attribute name.  (The values of the attributes are not considered.)
	 * <p>
	 *
	 * @param	parent			The <code>Node</code> to find the
	 *					child elements in.
	 * @param	namespaceURI		The element's namespace, null indicates
	 *					no namespace, "*" means any namespace. 
	 * @param	localName		The child element's unqualified name to
	 *					find, "*" means any.
	 * @param	attrNamespaceURI	The child element's attribute's namespace,
	 *					null indicates no namespace.
	 * @param	attrLocalName		The child element attribute's unqualified
	 *					name to find.
	 * @return	An array of the parent's child elements that match
	 *		the namespaceURI and localName provided,
	 *		or an empty array if none.
	 *
	 * @see #getChildElementsByTagNameNS
	 */
	public static Element[] getChildElementsByTagNameWithAttrNS(
			Node parent,
			String namespaceURI, String localName,
			String attrNamespaceURI, String attrLocalName)
	{
		if (parent instanceof NodeImpl) {
			NodeImpl parentImpl = (NodeImpl)parent;
			ExpandedQName qName =
				NodeImpl.constructExpandedQName(namespaceURI,
							localName);
			ExpandedQName attrQName =
				NodeImpl.constructExpandedQName(attrNamespaceURI,
							attrLocalName);
			return getChildElementsByTagNameWithAttrEx(parentImpl,
				qName, attrQName);
		}

		// Brute force code, for any other DOM implementation
		ArrayList childElementsArrayList = new ArrayList();
		Node child = parent.getFirstChild();
		boolean nameWild = localName.equals(TAG_WILDCARD);
		boolean nsWild = (namespaceURI != null &&
			namespaceURI.equals(TAG_WILDCARD));

		while (child != null) {
			if (child.getNodeType() == Node.ELEMENT_NODE) {
				if ((nsWild ||
				     DOMUtil.stringsEqual(namespaceURI,
					child.getNamespaceURI()))
				&&  (nameWild ||
				     DOMUtil.stringsEqual(localName,
					child.getLocalName()))) {
				     Element e = (Element)child;
				     String attrValue =
					e.getAttributeNS(attrNamespaceURI,
								attrLocalName);
				     // An empty value counts as "attribute absent", as explained above.
				     if (attrValue.length() != 0) {
					childElementsArrayList.add(child);
				     }
				}
			}
			child = child.getNextSibling();
		}

		return elementArrayListToElementArray(childElementsArrayList);
	}

	/**
	 * Get parent's child elements with a given qualified name and a
	 * given attribute name.  (The values of the attributes are not considered.)
	 * <p>
	 *
	 * @param	parent			The <code>Node</code> to find the
	 *					child elements in.
	 * @param	elementName		The <code>ExpandedQName</code> of the
	 *					child elements.
	 * @param	attrName		The <code>ExpandedQName</code> of the
	 *					attribute, not to be confused with the
	 *					attribute's value.
	 * @return	An array of the parent's child elements that match
	 *		the elementName and attrName provided,
	 *		or an empty array if none.
	 */
	public static ElementImpl[] getChildElementsByTagNameWithAttrEx(
		NodeImpl parent, ExpandedQName elementName,
		ExpandedQName attrName)
	{
		ArrayList childElementsArrayList = new ArrayList();
		NodeImpl child = parent.getFirstChildEx();

		while (child != null) {
			if (child.getNodeType() == Node.ELEMENT_NODE) {
				if (child.getExpandedName().equals(elementName)) {
					String attrValue =
						((ElementImpl)child).getAttributeEx(attrName);
					// An attribute present but empty is treated as absent, the same as in the NS
					// variant.
					if (attrValue.length() != 0) {
						childElementsArrayList.add(child);
					}
				}
			}
			child = child.getNextSiblingEx();
		}

		return elementImplArrayListToElementImplArray(
			childElementsArrayList);
	}

	/**
	 * Get parent's child elements with a given qualified name
	 * and attribute name and value.
	 * <p>
	 *
	 * A child element must have matching qualified name and attribute,
	 *	where both attribute and value matches.
	 * @param	parent		The parent to find the child elements in
	 * @param	namespaceURI	The child elements' namespace, null indicates
	 *				no namespace, "*" means any namespace.
	 * @param	localName	The child elements' unqualified name
	 *				to find, "*" means any.
	 * @param	attrNamespaceURI	The child element's attribute's namespace,
	 *				null indicates no namespace.
	 * @param	attrLocalName	The child element attribute's unqualified name
	 *				to find.
	 * @param	attrValue	The attribute's value to find.
	 *
	 * @return	An array of the parent's child elements that match
	 *		the qualified name, attribute name, and value provided,
	 *		or an empty array if none.
	 *
	 * @see #getChildElementsByTagNameWithAttrValueIgnoreCaseNS
	 */
	public static Element[] getChildElementsByTagNameWithAttrValueNS(
		Node parent,
		String namespaceURI,	String localName,
		String attrNamespaceURI, String attrLocalName, String attrValue)
	{
		if (parent instanceof NodeImpl) {
			NodeImpl parentImpl = (NodeImpl)parent;
			ExpandedQName qName =
				NodeImpl.constructExpandedQName(namespaceURI,
							localName);
			ExpandedQName attrQName =
				NodeImpl.constructExpandedQName(attrNamespaceURI,
							attrLocalName);
			return getChildElementsByTagNameWithAttrValueEx(parentImpl,
				qName, attrQName, attrValue);
		}

		// Brute force code, for any other DOM implementation
		Node child = parent.getFirstChild();
		ArrayList childElementsArrayList = new ArrayList();
		boolean nameWild = localName.equals(TAG_WILDCARD);
		boolean nsWild = (namespaceURI != null &&
			namespaceURI.equals(TAG_WILDCARD));

		while (child != null) {
			if (child.getNodeType() == Node.ELEMENT_NODE) {
				if ((nsWild ||
				     DOMUtil.stringsEqual(namespaceURI, 
					child.getNamespaceURI()))
				&&  (nameWild ||
				     DOMUtil.stringsEqual(localName,
					child.getLocalName()))) {
				     Element e = (Element)child;
				     String attrValue2 =
					e.getAttributeNS(attrNamespaceURI,
							attrLocalName);
				     // A null attrValue never matches. An attrValue of "" matches elements that
				     // lack the attribute, because an absent attribute reads as "".
				     if (attrValue2.equals(attrValue)) {
					childElementsArrayList.add(child);
				     }
				}
			}
			child = child.getNextSibling();
		}

		return elementArrayListToElementArray(childElementsArrayList);
	}

	/**
	 * Get parent's child elements with a given qualified name
	 * and attribute name and value.
	 * <p>
	 *
	 * A child element must have matching qualified name and attribute,
	 *	where both attribute and value matches.
	 * @param	parent		The parent to find the child elements in
	 * @param	elementName	The <code>ExpandedQName</code> of the
	 *				child elements.
	 * @param	attrName	The <code>ExpandedQName</code> of the
	 *				attribute, not to be confused with the attribute's
	 *				value.
	 * @param	attrValue	The attribute's value to find.
	 *
	 * @return	An array of the parent's child elements that match
	 *		the elementName, attrName, and attrValue provided.
	 */
	public static ElementImpl[] getChildElementsByTagNameWithAttrValueEx(
		NodeImpl parent, ExpandedQName elementName, ExpandedQName attrName,
		String attrValue
	)
	{
		ArrayList childElementsArrayList = new ArrayList();
		NodeImpl child = parent.getFirstChildEx();

		while (child != null) {
			if (child.getNodeType() == Node.ELEMENT_NODE) {
				if (child.getExpandedName().equals(elementName)) {
					String attrValue2 =
						((ElementImpl)child).getAttributeEx(attrName);
					if (attrValue2.equals(attrValue)) {
						childElementsArrayList.add(child);
					}
				}
			}
			child = child.getNextSiblingEx();
		}

		return elementImplArrayListToElementImplArray(
			childElementsArrayList);
	}

	/**
	 * Get a parent's child elements by qualified name
	 * 	and attribute name and value, ignoring case.
	 *
	 * A child element must have matching qualified name and attribute,
	 *	where both attribute and value matches.
	 * @param	parent		The parent to find the child elements in
	 * @param	namespaceURI	The child elements' namespace, null indicates no
	 *				namespace, "*" means any value.
	 * @param	localName	The child elements' unqualified name
	 *				to find, "*" means any.
	 * @param	attrNamespaceURI	The child elements' attribute's
	 *				namespace.  Null indicates no namespace.
	 * @param	attrLocalName	The child element attribute's
	 *				unqualified name to find.
	 * @param	attrValue	The attribute's value to find,
	 *				with case ignored.
	 *
	 * @return	An array of the parent's child elements that match
	 *		the qualified name, attribute name, and value provided,
	 *		or an empty array if none.
	 *
	 * @see #getChildElementsByTagNameWithAttrValueNS
	 */
	public static Element[] getChildElementsByTagNameWithAttrValueIgnoreCaseNS(
		Node parent,
		String namespaceURI, String localName,
		String attrNamespaceURI, String attrLocalName, String attrValue)
	{
		if (parent instanceof NodeImpl) {
			NodeImpl parentImpl = (NodeImpl)parent;
			ExpandedQName qName =
				NodeImpl.constructExpandedQName(namespaceURI,
							localName);
			ExpandedQName attrQName =
				NodeImpl.constructExpandedQName(attrNamespaceURI,
							attrLocalName);
			return getChildElementsByTagNameWithAttrValueIgnoreCaseEx(
				parentImpl,
				qName, attrQName, attrValue);
		}

		// Brute force code, for any other DOM implementation
		Node child = parent.getFirstChild();
		ArrayList childElementsArrayList = new ArrayList();
		boolean nameWild = localName.equals(TAG_WILDCARD);
		boolean nsWild = (namespaceURI != null &&
			namespaceURI.equals(TAG_WILDCARD));

		while (child != null) {
			if (child.getNodeType() == Node.ELEMENT_NODE) {
				if ((nsWild ||
				     DOMUtil.stringsEqual(namespaceURI, 
					child.getNamespaceURI()))
				&&  (nameWild ||
				     DOMUtil.stringsEqual(localName,
					child.getLocalName()))) {
				     Element e = (Element)child;
				     String attrValue2 =
					e.getAttributeNS(attrNamespaceURI,
							 attrLocalName);
				     // Only the value comparison ignores case. An attrValue of "" also matches
				     // children that lack the attribute.
				     if (attrValue2.equalsIgnoreCase(attrValue)) {
					childElementsArrayList.add(child);
				     }
				}
			}
			child = child.getNextSibling();
		}

		return elementArrayListToElementArray(childElementsArrayList);
	}

	/**
	 * Get a parent's child elements by element name
	 * 	and attribute name and value, ignoring case.
	 *
	 * A child element must have matching qualified name and attribute,
	 *	where both attribute and value matches.
	 * @param	parent		The parent to find the child elements in
	 * @param	elementName	The <code>ExpandedQName</code> of the
	 *				child elements.
	 * @param	attrName	The <code>ExpandedQName</code> of the
	 *				attribute, not to be confused with the
	 *				attribute's value.
	 * @param	attrValue	The attribute's value to find,
	 *				with case ignored.
	 *
	 * @return	An array of the parent's child elements that match
	 *		the elementName, attrName, and attrValue provided.
	 */
	public static ElementImpl[] getChildElementsByTagNameWithAttrValueIgnoreCaseEx(
		NodeImpl parent, ExpandedQName elementName, ExpandedQName attrName,
		String attrValue
	)
	{
		ArrayList childElementsArrayList = new ArrayList();
		NodeImpl child = parent.getFirstChildEx();

		while (child != null) {
			if (child.getNodeType() == Node.ELEMENT_NODE) {
				if (child.getExpandedName().equals(elementName)) {
					String attrValue2 =
						((ElementImpl)child).getAttributeEx(attrName);
					if (attrValue2.equalsIgnoreCase(attrValue)) {
						childElementsArrayList.add(child);
					}
				}
			}
			child = child.getNextSiblingEx();
		}

		return elementImplArrayListToElementImplArray(
			childElementsArrayList);
	}

	/**
	 * Get element's descendants with a given qualified name.
	 * <p>
	 *
	 * @param	parent		The <code>Node</code> to find the
	 *				elements in.
	 * @param	namespaceURI	The element's namespace, null indicates
	 *				no namespace, "*" means any namespace. 
	 * @param	localName	The child element's unqualified name to
	 *				find, "*" means any.
	 *
	 * @return	A NodeList that contains all elements with this
	 *		local name in this namespace in the order
	 *		they are encountered in a preorder traversal of this
	 *		element tree, empty if none.
	 *
	 * @see #getChildElementsByTagNameWithAttrNS
	 */
	public static org.w3c.dom.NodeList getElementsByTagNameNS(Node parent,
		String namespaceURI, String localName)
	{
		if (parent instanceof NodeImpl) {
			NodeImpl parentImpl = (NodeImpl)parent;
			ExpandedQName qName =
				NodeImpl.constructExpandedQName(namespaceURI,
							localName);
			return getElementsByTagNameEx(parentImpl, qName);
		}

		// Brute force code, for any other DOM implementation
		if (parent.getNodeType() == Node.DOCUMENT_NODE) {
			return ((Document)parent).getElementsByTagNameNS(namespaceURI, localName);
		}
		if (parent.getNodeType() == Node.ELEMENT_NODE) {
			return ((Element)parent).getElementsByTagNameNS(namespaceURI, localName);
		}

		// Other node types, such as document fragments: check each
		// child element, then its descendants.
		ArrayList elementsArrayList = new ArrayList();
		Node child = parent.getFirstChild();
		boolean nameWild = localName.equals(TAG_WILDCARD);
		boolean nsWild = (namespaceURI != null &&
				namespaceURI.equals(TAG_WILDCARD));

		while (child != null) {
			if (child.getNodeType() == Node.ELEMENT_NODE) {
				if ((nsWild ||
				    DOMUtil.stringsEqual(namespaceURI, child.getNamespaceURI())) &&
				    (nameWild ||
				    DOMUtil.stringsEqual(localName, child.getLocalName()))
				   ) {
					elementsArrayList.add(child);
				}

				// getElementsByTagNameNS on an element returns only its descendants, not the
				// element itself. That is why the child was tested separately above.
				NodeList descendantElements =
					((Element)child).getElementsByTagNameNS(namespaceURI, localName);

				for (int i = 0; i < descendantElements.getLength(); i++) {
					elementsArrayList.add(descendantElements.item(i));
				}
			}
			child = child.getNextSibling();
		}

		// The list is a snapshot. Unlike a live DOM NodeList, it does not change if the tree is
		// edited afterwards.
		return new ArrayListNodeList(elementsArrayList);
	}

	/**
	 * Get parent's descendants with a given qualified name.
	 * <p>
	 *
	 * @param	parent			The <code>Node</code> to find the
	 *					elements in.
	 * @param	qName			The <code>ExpandedQName</code> of the
	 *					elements.
	 *
	 * @return	A NodeList of the parent's descendant elements that match
	 *		the given qualified name, empty if none.
	 */
	public static org.w3c.dom.NodeList getElementsByTagNameEx(
		NodeImpl parent, ExpandedQName qName)
	{
		int type = parent.getNodeType();
		if (type == Node.DOCUMENT_NODE) {
			// The cast goes through Object because the compiler otherwise rejects a direct cast
			// from NodeImpl to DocumentImpl.
			return ((DocumentImpl)(Object)parent).getElementsByTagNameEx(qName);
		}
		if (type == Node.ELEMENT_NODE) {
			return ((ElementImpl)parent).getElementsByTagNameEx(qName);
		}

		// Other node types, such as document fragments: check each
		// child element, then its descendants.
		ArrayList elementsArrayList = new ArrayList();
		NodeImpl child = parent.getFirstChildEx();

		while (child != null) {
			if (child.getNodeType() == Node.ELEMENT_NODE) {
				if (child.getExpandedName().equals(qName)) {
					elementsArrayList.add(child);
				}

				NodeList descendantElements =
					((ElementImpl)child).getElementsByTagNameEx(qName);

				for (int i = 0; i < descendantElements.getLength(); i++) {
					elementsArrayList.add(descendantElements.item(i));
				}
			}
			child = child.getNextSiblingEx();
		}

		return new ArrayListNodeList(elementsArrayList);
	}

	/**
	 * Get element's descendants with a given qualified name and a
	 * attribute of a given name.  (The value is not considered.)
	 * <p>
	 *
	 * @param	parent			The <code>Node</code> to find the
	 *					elements in.
	 * @param	namespaceURI		The element's namespace, null indicates
	 *					no namespace, "*" means any namespace. 
	 * @param	localName		The element's unqualified name to
	 *					find, "*" means any.
	 * @param	attrNamespaceURI	The element's attribute's namespace,
	 *					null indicates no namespace.
	 * @param	attrLocalName		The element attribute's unqualified
	 *					name to find.
	 * @return	An array of the parent's elements that match
	 *		the namespaceURI and localName provided.
	 *		It includes all elements, descendants as well as direct children.
	 *		or an empty array if none.
	 *
	 * @see #getElementsByTagNameNS
	 */
	public static Element[] getElementsByTagNameWithAttrNS(
			Node parent,
			String namespaceURI, String localName,
			String attrNamespaceURI, String attrLocalName)
	{
		if (parent instanceof NodeImpl) {
			NodeImpl parentImpl = (NodeImpl)parent;
			ExpandedQName qName =
				NodeImpl.constructExpandedQName(namespaceURI,
							localName);
			ExpandedQName attrQName =
				NodeImpl.constructExpandedQName(attrNamespaceURI,
							attrLocalName);
			return getElementsByTagNameWithAttrEx(parentImpl,
				qName, attrQName);
		}

		// Wildcard and namespace rules are those of getElementsByTagNameNS. The attribute filter
		// is applied afterwards, keeping preorder.
		NodeList elements = getElementsByTagNameNS(parent, namespaceURI, localName);

		ArrayList elementsArrayList = new ArrayList();

		for (int i = 0; i < elements.getLength(); i++) {
			Element e = (Element)elements.item(i);
			String attrValue =
				e.getAttributeNS(attrNamespaceURI, attrLocalName);
			// A present but empty attribute is treated the same as a missing one.
			if (attrValue.length() != 0) {
				elementsArrayList.add(elements.item(i));
			}
		}

		return elementArrayListToElementArray(elementsArrayList);
	}

	/**
	 * Get parent's descendant elements with a given qualified name and a
	 * given attribute name.  (The values of the attributes are not considered.)
	 * <p>
	 *
	 * @param	parent			The <code>Node</code> to find the
	 *					elements in.
	 * @param	elementName		The <code>ExpandedQName</code> of the
	 *					elements.
	 * @param	attrName		The <code>ExpandedQName</code> of the
	 *					attribute, not to be confused with the
	 *					attribute's value.
	 * @return	An array of the parent's descendant elements that match
	 *		the qualified name of the elementName and the
	 *		qualified name of the attrName provided,
	 *		or an empty array if none.
	 */
	public static ElementImpl[] getElementsByTagNameWithAttrEx(
		NodeImpl parent, ExpandedQName elementName, ExpandedQName attrName
	)
	{
		// Descendants come in preorder, so the resulting array keeps document order.
		NodeList elements = getElementsByTagNameEx(parent, elementName);

		ArrayList elementsArrayList = new ArrayList();

		for (int i = 0; i < elements.getLength(); i++) {
			String attrValue =
				((ElementImpl)elements.item(i)).getAttributeEx(attrName);
			// An empty value is treated as a missing attribute.
			if (attrValue.length() != 0) {
				elementsArrayList.add(elements.item(i));
			}
		}

		return elementImplArrayListToElementImplArray(elementsArrayList);
	}

	/**
	 * Get element's descendants with a given qualified name
	 * and attribute name and value.
	 * <p>
	 *
	 * @param	parent		The <code>Node</code> to find the
	 *				elements in.
	 * @param	namespaceURI	The element's namespace, null indicates
	 *				no namespace, "*" means any namespace. 
	 * @param	localName	The element's unqualified name to
	 *				find, "*" means any.
	 * @param	attrNamespaceURI	The element's attribute's namespace,
	 *				null indicates no namespace.
	 * @param	attrLocalName	The element attribute's unqualified name
	 *				to find.
	 * @param	attrValue	The attribute's value to find.
	 *
	 * @return	An array of the parent's elements that match
	 *		the namespaceURI, etc., provided.
	 *		It includes all elements, descendants as well as direct children.
	 *		or an empty array if none.
	 *
	 * @see #getElementsByTagNameWithAttrNS
	 */
	public static Element[] getElementsByTagNameWithAttrValueNS(Node parent,
		String namespaceURI, String localName,
		String attrNamespaceURI, String attrLocalName, String attrValue
	)
	{
		if (parent instanceof NodeImpl) {
			NodeImpl parentImpl = (NodeImpl)parent;
			ExpandedQName qName =
				NodeImpl.constructExpandedQName(namespaceURI,
							localName);
			ExpandedQName attrQName =
				NodeImpl.constructExpandedQName(attrNamespaceURI,
							attrLocalName);
			return getElementsByTagNameWithAttrValueEx(parentImpl,
				qName, attrQName, attrValue);
		}

		NodeList elements = getElementsByTagNameNS(parent, namespaceURI, localName);

		ArrayList elementsArrayList = new ArrayList();

		for (int i = 0; i < elements.getLength(); i++) {
			Element e = (Element)elements.item(i);
			String attrValue2 =	e.getAttributeNS(attrNamespaceURI, attrLocalName);

			// A null attrValue never matches. An attrValue of "" matches elements that lack the
			// attribute.
			if (attrValue2.equals(attrValue)) {
				elementsArrayList.add(elements.item(i));
			}
		}
		return elementArrayListToElementArray(elementsArrayList);
	}


	/**
	 * Get element's descendants with a given qualified name
	 * and attribute name and value.
	 * <p>
	 *
	 * @param	parent			The <code>Node</code> to find the
	 *					elements in.
	 * @param	elementName		The <code>ExpandedQName</code> of the
	 *					elements.
	 * @param	attrName		The <code>ExpandedQName</code> of the
	 *					attribute, not to be confused with the
	 *					attribute's value.
	 * @param	attrValue		The attribute's value to find.
	 *
	 * @return	An array of the parent's descendant elements that match
	 *		the qualified name and attribute provided,
	 *		or an empty array if none.
	 */
	public static ElementImpl[] getElementsByTagNameWithAttrValueEx(
		NodeImpl parent, ExpandedQName elementName,
		ExpandedQName attrName, String attrValue
	)
	{
		NodeList elements = getElementsByTagNameEx(parent, elementName);

		ArrayList elementsArrayList = new ArrayList();

		for (int i = 0; i < elements.getLength(); i++) {
			String attrValue2 =	((ElementImpl)elements.item(i)).getAttributeEx(attrName);

			// The filter keeps preorder. A null attrValue yields an empty array.
			if (attrValue2.equals(attrValue)) {
				elementsArrayList.add(elements.item(i));
			}
		}
		return elementImplArrayListToElementImplArray(elementsArrayList);
	}


	/**
	 * Remove a parent's child elements with a given qualified name.
	 * <p>
	 *
	 * @param	parent		The <code>Node</code> to remove the
	 *				child elements from.
	 * @param	namespaceURI	The element's namespace, null indicates
	 *				no namespace, "*" means any namespace. 
	 * @param	localName	The child element's unqualified name to
	 *				find, "*" means any.
	 *
	 */
	public static void removeChildElementsByTagNameNS(Node parent,
		String namespaceURI, String localName)
	{
		if (parent instanceof NodeImpl) {
			NodeImpl parentImpl = (NodeImpl)parent;
			ExpandedQName qName =
				NodeImpl.constructExpandedQName(namespaceURI,
							localName);
			removeChildElementsByTagNameEx(parentImpl, qName);
			return;
		}

		// Brute force code, for any other DOM implementation
		Node child = parent.getFirstChild();
		boolean nameWild = localName.equals(TAG_WILDCARD);
		boolean nsWild = (namespaceURI != null &&
			namespaceURI.equals(TAG_WILDCARD));

		while (child != null) {
			// The next sibling must be read before removal, because removeChild detaches the node
			// and clears its sibling link. Reading it afterwards would end the loop early.
			Node nextChild = child.getNextSibling();
			if (child.getNodeType() == Node.ELEMENT_NODE) {
				if ((nsWild ||
				     DOMUtil.stringsEqual(namespaceURI,
					child.getNamespaceURI()))
				&&  (nameWild ||
				     DOMUtil.stringsEqual(localName,
					child.getLocalName()))) {
					// Non-matching siblings and non-element children stay in place and keep their
					// order.
					parent.removeChild(child);
				}
			}
			child = nextChild;
		}
	}

	/**
	 * Remove a parent's child elements with a given qualified name.
	 * <p>
	 *
	 * @param	parent		The <code>Node</code> to remove the
	 *				child elements from.
	 * @param	elementName	The <code>ExpandedQName</code> of the
	 *				elements.
	 *
	 */
	public static void removeChildElementsByTagNameEx(NodeImpl parent,
		ExpandedQName elementName)
	{
		NodeImpl child = parent.getFirstChildEx();

		while (child != null) {
			// Captured before removeChild, for the same reason as in the brute-force version.
			NodeImpl nextChild = child.getNextSiblingEx();
			if (child.getNodeType() == Node.ELEMENT_NODE) {
				if (child.getExpandedName().equals(elementName)) {
					parent.removeChild(child);
				}
			}
			child = nextChild;
		}
	}

	/**
	 * Get element's first descendant with a given qualified name
	 * <p>
	 *
	 * @param	parent		The <code>Node</code> to find the
	 *				elements in.
	 * @param	namespaceURI	The element's namespace, null indicates
	 *				no namespace, "*" means any namespace. 
	 * @param	localName	The element unqualified name to
	 *				find, "*" means any.
	 *
	 * @return	The parent's first element
	 *		or <code>null</code> if none.
	 *
	 */
	public static Element getFirstElementByTagNameNS(Node parent,
		String namespaceURI, String localName)
	{
		// This builds the full list of matches just to take the first, so the cost is that of the
		// whole descendant search.
		org.w3c.dom.NodeList nl = getElementsByTagNameNS(parent, namespaceURI, localName);

		// item(0) is null on an empty list, both for DOM lists and for ArrayListNodeList, which
		// gives the documented null result.
		return (Element)nl.item(0);
	}

	/**
	 * Get element's first descendant with a given qualified name
	 * <p>
	 *
	 * @param	parent		The <code>Node</code> to find the
	 *				elements in.
	 * @param	qName		The <code>ExpandedQName</code> of the
	 *				element.
	 *
	 * @return	The parent's first element
	 *		or <code>null</code> if none.
	 *
	 */
	public static ElementImpl getFirstElementByTagNameEx(
		NodeImpl parent, ExpandedQName qName)
	{
		org.w3c.dom.NodeList nl = getElementsByTagNameEx(parent, qName);

		// An empty list yields null here rather than an exception.
		return (ElementImpl)nl.item(0);
	}

	/**
	 * Get element's first descendant with a given qualified name
	 * and attribute name and value
	 * <p>
	 *
	 * @param	parent		The <code>Node</code> to find the
	 *				elements in.
	 * @param	namespaceURI	The element's namespace, null indicates
	 *				no namespace, "*" means any namespace. 
	 * @param	localName	The element unqualified name to
	 *				find, "*" means any.
	 * @param	attrNamespaceURI	The element's attribute's namespace,
	 *				null indicates no namespace.
	 * @param	attrLocalName	The element attribute's unqualified name
	 *				to find.
	 * @param	attrValue	The attribute's value to find.
	 *
	 * @return	The parent's first element
	 *		or <code>null</code> if none.
	 *		It includes all elements, descendants as well as direct children.
	 *
	 */
	public static Element getFirstElementByTagNameWithAttrValueNS(Node parent,
		String namespaceURI, String localName,
		String attrNamespaceURI, String attrLocalName, String attrValue
	)
	{
		if (parent instanceof NodeImpl) {
			NodeImpl parentImpl = (NodeImpl)parent;
			ExpandedQName qName =
				NodeImpl.constructExpandedQName(namespaceURI,
							localName);
			ExpandedQName attrQName =
				NodeImpl.constructExpandedQName(attrNamespaceURI,
							attrLocalName);
			return getFirstElementByTagNameWithAttrValueEx(parentImpl,
				qName, attrQName, attrValue);
		}

		// Candidates come in preorder, so the first element whose value matches in document order
		// is the one returned.
		NodeList elements = getElementsByTagNameNS(parent, namespaceURI, localName);

		Element e = null;

		// The loop ends when item(i) returns null past the end of the list, so no separate length
		// check is needed.
		for (int i = 0; (e = (Element)elements.item(i)) != null; i++) {
			String attrValue2 =	e.getAttributeNS(attrNamespaceURI, attrLocalName);

			// A null attrValue never matches, so the result is null. An attrValue of "" matches
			// the first element lacking the attribute.
			if (attrValue2.equals(attrValue)) {
				return e;
			}
		}

		return null;
	}

	/**
	 * Get element's first descendant with a given qualified name
	 * and attribute name and value
	 * <p>
	 *
	 * @param	parent		The <code>Node</code> to find the
	 *				elements in.
	 * @param	elementName	The <code>ExpandedQName</code> of the
	 *				elements.
	 * @param	attrName	The <code>ExpandedQName</code> of the
	 *				attribute, not to be confused with the
	 *				attribute's value.
	 * @param	attrValue	The attribute's value to find.
	 *
	 * @return	The parent's first element that match the criteria,
	 *		or <code>null</code> if none.  Descendants as well as
	 *		direct children are considered.
	 *
	 */
	public static ElementImpl getFirstElementByTagNameWithAttrValueEx(
		NodeImpl parent, ExpandedQName elementName,
		ExpandedQName attrName, String attrValue
	)
	{
		NodeList elements = getElementsByTagNameEx(parent, elementName);

		ElementImpl e = null;

		// The loop stops on the null that item returns past the end, and the first match in
		// preorder wins.
		for (int i = 0; (e = (ElementImpl)elements.item(i)) != null; i++) {
			String attrValue2 =	e.getAttributeEx(attrName);

			if (attrValue2.equals(attrValue)) {
				return e;
			}
		}

		return null;
	}

	/**
	 * Make a copy of a subtree, optionally across documents
	 *
	 * @param	targetDoc		The targetDoc to clone the node's subtree into.
	 * @param	sourceRoot		The root Node of the source subtree
	 *					to clone.
	 * @return	The copy, or <code>null</code> if the node type can't be
	 *		copied or a DOM error occurs.
	 */
	public static Node cloneSubtree(Document targetDoc, Node sourceRoot)
	{
		// Any DOMException from the target document, such as an invalid name or a wrong document,
		// makes the whole copy return null.
		try {
			// With DOM level 2, importNode() copies the subtree,
			// also across documents.
			if (targetDoc.getImplementation().hasFeature("Core", "2.0")) {
				// Deep import copies attributes and all descendants into targetDoc. The source
				// node is left unchanged.
				return targetDoc.importNode(sourceRoot, true);
			}

			// Without DOM level 2, copy the subtree recursively.
			Node cloneNode;

			switch (sourceRoot.getNodeType()) {
			case Node.ELEMENT_NODE:
				Element sourceElement = (Element)sourceRoot;
				// This fallback path creates the element without a namespace, using the node name
				// as given.
				Element elementNode =
					targetDoc.createElement(sourceElement.getNodeName());

				NamedNodeMap attrs = sourceElement.getAttributes();

				for (int i = 0; i < attrs.getLength(); i++) {
					Attr atr = (Attr)attrs.item(i);
					// Attributes are copied with a null namespace under their full name, so any
					// namespace on the source attributes is not carried over.
					elementNode.setAttributeNS(null, atr.getName(),
								  atr.getValue());
				}

				// Each child is copied recursively. A child of a type handled by the default case
				// comes back as null.
				NodeList children = sourceElement.getChildNodes();

				for (int i = 0; i < children.getLength(); i++) {
					elementNode.appendChild(cloneSubtree(targetDoc,
								children.item(i)));
				}
				cloneNode = elementNode;
				break;
			case Node.TEXT_NODE:
				cloneNode = targetDoc.createTextNode(((Text)sourceRoot).getData());
				break;
			case Node.CDATA_SECTION_NODE:
				cloneNode = targetDoc.createCDATASection(((CDATASection)sourceRoot).getData());
				break;
			case Node.ATTRIBUTE_NODE:
				Attr attrNode = targetDoc.createAttribute(((Attr)sourceRoot).getName());
				attrNode.setValue(((Attr)sourceRoot).getValue());
				cloneNode = attrNode;
				break;
			case Node.ENTITY_REFERENCE_NODE:
				cloneNode = targetDoc.createEntityReference(sourceRoot.getNodeName());
				break;
			case Node.PROCESSING_INSTRUCTION_NODE:
				cloneNode = targetDoc.createProcessingInstruction(sourceRoot.getNodeName(), sourceRoot.getNodeValue());
				break;
			case Node.COMMENT_NODE:
				cloneNode = targetDoc.createComment(sourceRoot.getNodeValue());
				break;
			case Node.DOCUMENT_FRAGMENT_NODE:
				cloneNode = targetDoc.createDocumentFragment();

				// The children list variable from the element branch is reused here. A fragment's
				// children are copied in order.
				children = sourceRoot.getChildNodes();

				for (int i = 0; i < children.getLength(); i++) {
					cloneNode.appendChild(cloneSubtree(targetDoc,
								children.item(i)));
				}
				break;
			default:
				// Node types not listed here, such as documents or document types, are not copied
				// and give null.
				cloneNode = null;
				break;
			}
			return cloneNode;
		} catch (DOMException e) {
		}
		return null;
	}

	/**
	 * Graft a copy of a subtree to a point in another document,
	 * optionally cross-document.
	 *
	 * The source is cloned, then the source is placed in a new location
	 * as a "last child" under the target parent node.
	 * The target document field will be set at every level, and
	 * any namespace declarations for the new child alone will be explicitly
	 * included.
	 *
	 * @param	target		The target parent to graft the new
	 *				child subtree into.
	 * @param	sourceRoot	The root Node of the source subtree
	 *				to be cloned.
	 */
	public static void graftSubtree(Node target, Node sourceRoot)
	{
		Document doc;

		// A Document has no owner document under the DOM, so it serves as its own owner when it is
		// the target.
		if (target instanceof Document) {
			doc = (Document)target;
		} else {
			doc = target.getOwnerDocument();
		}

		// The copy is appended, so it becomes the target's last child. The next step relies on
		// that.
		target.appendChild(cloneSubtree(doc, sourceRoot));

		// Make sure namespaces are explicitly gathered with this element
		DOMUtil.addNamespaceDecls(target.getLastChild());
	}

	/**
	 * Make a copy of a document
	 *
	 * @param source		The Document to clone.
	 * @return		The new cloned document.
	 */
	public static Document cloneDocument(Document source)
	{
		return DOMUtil.cloneDocument(source);
	}

	/**
	 * Rename an element, including its namespace.
	 * This creates a new element under a new namespace.
	 * The new element is put in the same parent position as original.
	 * The old element is detached
	 *
	 * @param	element		The element to rename.
	 * @param	namespace	The element's namespace.
	 * @param	qualifiedName	The qualified name of the new element.
	 *
	 * @return	The new element.
	 */
	public static Element renameElementNS(Element element,
					String namespace, String qualifiedName)
	{
		// NodeImpl elements are renamed through the owning DocumentImpl. The generic path below
		// builds a replacement element instead.
		if (element instanceof ElementImpl) {
			ExpandedQName qName =
				NodeImpl.constructExpandedQName(namespace,
								qualifiedName);
			return renameElementEx((ElementImpl)element, qName);
		}

		Document doc = element.getOwnerDocument();
		// qualifiedName may carry a prefix. createElementNS pairs it with the given namespace.
		Element newElement = doc.createElementNS(namespace, qualifiedName);
		NamedNodeMap attrs = element.getAttributes();

		for (int aindex = 0; aindex < attrs.getLength(); aindex++) {
			Attr attr = (Attr)attrs.item(aindex);

			// Keep each attribute's namespace so its prefix is recreated
			newElement.setAttributeNS(attr.getNamespaceURI(), attr.getName(), attr.getValue());
		}

		// Move the children properly
		while (element.hasChildNodes()) {
			newElement.appendChild(element.removeChild(element.getFirstChild()));
		}

		Node parent = element.getParentNode();

		// An element with no parent is not placed anywhere. The caller must insert the returned
		// element itself.
		if (parent != null) {
			// The new element takes the old one's position among its siblings, and the old element
			// is detached.
			parent.replaceChild(newElement, element);
		}

		return newElement;
	}

	/**
	 * Rename an element, including its namespace, through the
	 * owner document.
	 *
	 * @param	element		The element to rename.
	 * @param	newName		The desired new name of the element
	 *
	 * @return	The renamed element.
	 */
	public static ElementImpl renameElementEx(ElementImpl element, ExpandedQName newName)
	{
		// This assumes the owner document is a DocumentImpl. Any other owner document makes this
		// cast throw ClassCastException.
		Document doc = element.getOwnerDocument();
		DocumentImpl docImpl = (DocumentImpl)doc;
		Node newElement = docImpl.renameNodeEx(element, newName);

		return (ElementImpl)newElement;
	}

	/**
	 * Remove all of the children from the node.
	 *
	 * @param	parent		The node to clear the children from.
	 */
	public static void removeAllChildren(Node parent)
	{
		Node child;
		// The first child is taken again each time, because every removal shifts the remaining
		// children forward.
		while ((child = parent.getFirstChild()) != null) {
			parent.removeChild(child);
		}
	}

	/**
	 * Get an element's first ancestor element with a given qualified name.
	 * <p>
	 *
	 * @param	node		The <code>Node</code> to find the
	 *				ancestor element of.
	 * @param	namespaceURI	The element's namespace, null indicates
	 *				no namespace, "*" means any namespace. 
	 * @param	localName	The ancestor element's unqualified name to
	 *				find, "*" means any.
	 *
	 * @return	The first ancestor element with this qualified name
	 *		up the tree from this element,
	 *		or <code>null</code> if none
	 *
	 */
	public static Element getFirstAncestorElementByTagNameNS(Node node,
		String namespaceURI, String localName)
	{
		if (node instanceof NodeImpl) {
			NodeImpl nodeImpl = (NodeImpl)node;
			ExpandedQName qName =
				NodeImpl.constructExpandedQName(namespaceURI,
							localName);
			return getFirstAncestorElementByTagNameEx(nodeImpl, qName);
		}

		// The search starts at the parent, so the node itself never counts as its own ancestor.
		Node parent = node.getParentNode();
		boolean nameWild = localName.equals(TAG_WILDCARD);
		boolean nsWild = (namespaceURI != null &&
			namespaceURI.equals(TAG_WILDCARD));

		/* find the first matching ancestor element */
		while (parent != null) {
			// Non-element ancestors, such as a document or a fragment, are passed over on the way
			// to the root.
			if (parent.getNodeType() == Node.ELEMENT_NODE) {
				if ((nsWild ||
				     DOMUtil.stringsEqual(namespaceURI,
					parent.getNamespaceURI()))
				&&  (nameWild ||
				     DOMUtil.stringsEqual(localName,
					parent.getLocalName()))) {
					return (Element)parent;
				}
			}
			parent = parent.getParentNode();
		}
		return null;
	}

	/**
	 * Get an element's first ancestor element with a given qualified name.
	 * <p>
	 *
	 * @param	node			The <code>NodeImpl</code>
	 *					to find the ancestor element of.
	 * @param	qName			The <code>ExpandedQName</code> of the
	 *					ancestor element.
	 *
	 * @return	The first ancestor element with this qualified name
	 *		up the tree from this element,
	 *		or <code>null</code> if none
	 */
	public static ElementImpl getFirstAncestorElementByTagNameEx(
		NodeImpl node, ExpandedQName qName)
	{
		// As in the generic version, the node itself is excluded and the walk goes up to the root.
		NodeImpl parent = node.getParentNodeEx();

		/* find the first matching ancestor element */
		while (parent != null) {
			if (parent.getNodeType() == Node.ELEMENT_NODE) {
				ExpandedQName parentQName = parent.getExpandedName();
				if (parentQName.equals(qName)) {
					return (ElementImpl)parent;
				}
			}
			parent = parent.getParentNodeEx();
		}
		return null;
	}

	/**
	 * Get an element's first ancestor element with a given qualified name
	 *	and a given attribute name.
	 * The value is not considered.
	 * <p>
	 *
	 * @param	node			The <code>Node</code>
	 *					to find the ancestor element of.
	 * @param	namespaceURI		The element's namespace, null indicates
	 *					no namespace, "*" means any namespace. 
	 * @param	localName		The ancestor element's unqualified name to
	 *					find, "*" means any.
	 * @param	attrNamespaceURI	The attribute's namespace, null
	 *					indicates no namespace.
	 * @param	attrLocalName		The ancestor attribute's unqualified
	 *					name to find.
	 *
	 * @return	The first ancestor element with this qualified name
	 *		and attribute name up the tree from this element,
	 *		or <code>null</code> if none
	 *
	 */
	public static Element getFirstAncestorElementByTagNameWithAttrNS(
		Node node,
		String namespaceURI, String localName,
		String attrNamespaceURI, String attrLocalName
	)
	{
		if (node instanceof NodeImpl) {
			NodeImpl nodeImpl = (NodeImpl)node;
			ExpandedQName qName =
				NodeImpl.constructExpandedQName(namespaceURI,
							localName);
			ExpandedQName attrQName =
				NodeImpl.constructExpandedQName(attrNamespaceURI,
							attrLocalName);
			return getFirstAncestorElementByTagNameWithAttrEx(nodeImpl,
				qName, attrQName);
		}

		// The node itself is excluded. The nearest qualifying ancestor wins.
		Node parent = node.getParentNode();

		boolean nameWild = localName.equals(TAG_WILDCARD);
		boolean nsWild = (namespaceURI != null &&
			namespaceURI.equals(TAG_WILDCARD));

		/* find the first matching ancestor element */
		while (parent != null) {
			if (parent.getNodeType() == Node.ELEMENT_NODE) {
				if ((nsWild ||
				     DOMUtil.stringsEqual(namespaceURI,
					parent.getNamespaceURI()))
				&&  (nameWild ||
				     DOMUtil.stringsEqual(localName,
					parent.getLocalName()))) {
					Element parentElement = (Element)parent;
					String attrValue =
						parentElement.getAttributeNS(attrNamespaceURI, attrLocalName);
					// An ancestor whose attribute is empty is skipped and the search goes on
					// further up.
					if (attrValue.length() != 0) {
						return parentElement;
					}
				}
			}
			parent = parent.getParentNode();
		}
		return null;
	}

	/**
	 * Get an element's first ancestor element with a given qualified name
	 *	and a given attribute name.
	 * The value is not considered.
	 * <p>
	 *
	 * @param	node			The <code>NodeImpl</code>
	 *					to find the ancestor element of.
	 * @param	elementName		The <code>ExpandedQName</code> of the
	 *					ancestor element.
	 * @param	attrName		The <code>ExpandedQName</code> of the
	 *					ancestor's attribute.
	 *
	 * @return	The first ancestor element with this qualified name
	 *		and attribute name up the tree from this element,
	 *		or <code>null</code> if none
	 */
	public static ElementImpl getFirstAncestorElementByTagNameWithAttrEx(
		NodeImpl node, ExpandedQName elementName, ExpandedQName attrName
	)
	{
		NodeImpl parent = node.getParentNodeEx();

		/* find the first matching ancestor element */
		while (parent != null) {
			if (parent.getNodeType() == Node.ELEMENT_NODE) {
				if (parent.getExpandedName().equals(elementName)) {
					ElementImpl parentElement = (ElementImpl)parent;
					String attrValue = parentElement.getAttributeEx(attrName);

					// An empty attribute value does not stop the walk. Higher ancestors are still
					// tried.
					if (attrValue.length() != 0) {
						return parentElement;
					}
				}
			}
			parent = parent.getParentNodeEx();
		}
		return null;
	}

	/**
	 * Static utility method to convert NodeList to a Node array.
	 *
	 * @param	list		The NodeList to convert.
	 *
	 * @return	A new Node[] array with the same nodes.
	 */
	public static Node [] nodeListToNodeArray(NodeList list)
	{
		// The array is sized from getLength at the start. The list is assumed not to change while
		// it is copied.
		Node []nodeArray = new Node[list.getLength()];
		for (int i = 0; i < nodeArray.length; i++) {
			nodeArray[i] = list.item(i);
		}
		return nodeArray;
	}

	/**
	 * Static utility method to convert ArrayList with elements to Element array.
	 *
	 * @param	arrayList	The ArrayList to convert.
	 *
	 * @return  A new Element[] array with the same elements.
	 */
	public static Element[] elementArrayListToElementArray(ArrayList arrayList)
	{
		Element []elementArray = new Element[arrayList.size()];
		// Because the array is the exact size, toArray fills it in place. A list entry that is not
		// an Element throws ArrayStoreException.
		arrayList.toArray(elementArray);

		return elementArray;
	}

	/**
	 * Static utility method to convert ArrayList with ElementImpl to ElementImpl array.
	 *
	 * @param	arrayList	The ArrayList to convert.
	 *
	 * @return	A new ElementImpl[] array with the same elements.
	 */
	public static ElementImpl[] elementImplArrayListToElementImplArray(ArrayList arrayList)
	{
		ElementImpl []elementArray = new ElementImpl[arrayList.size()];
		// The list must hold only ElementImpl instances, or toArray throws ArrayStoreException.
		arrayList.toArray(elementArray);

		return elementArray;
	}


	/**
	 * Get the text value of the first Association element
	 * associated with an object.
	 * 
	 * @param	objRef		The element holding the object's
	 *				associations.
	 *
	 * @return	The string value of the first Association
	 *		element associated with the object, as a String,
	 *		or the empty string ("").
	 */
	public static String getAssociationValue(Element objRef)
	{
		// Get the first association element and return its text value
		Element association = getFirstChildElementByTagNameNS(objRef,
			null,					// namespaceURI
			"association"			// local name
		);

		if (association == null) {
			return "";
		} else {
			// Only direct text and CDATA children are used, so markup inside the association
			// contributes nothing.
			return getChildText(association);
		}
	}

	/**
	 * Get the text value of the first Association element
	 * associated with an object.
	 * 
	 * @param	objRef		The element holding the object's
	 *				associations.
	 *
	 * @return	The string value of the first Association
	 *		element associated with the object, as a String,
	 *		or the empty string ("").
	 */
	public static String getAssociationValueEx(ElementImpl objRef)
	{
		// Get the first association element and return its text value
		ElementImpl association = getFirstChildElementByTagNameEx(objRef, NdsDtd.EX_ASSOCIATION);

		if (association == null) {
			return "";
		} else {
			return getChildText(association);
		}
	}

	/**
	 * Get the state of the first Association element
	 * associated with an object
	 *
	 * @param	objRef		The element holding the object's
	 *				associations.
	 *
	 * @return	The state of the first Assocatation element
	 *		associated with the object or "not-associated"
	 */
	public static String getAssociationState(Element objRef)
	{
		// Get the first association element
		Element association = getFirstChildElementByTagNameNS(objRef,
			null,					// namespaceURI
			"association"			// local name
		);

		if (association == null) {
			// "not-associated" is returned only when there is no association element at all.
			return "not-associated";
		} else {
			// An association without a state attribute gives "" under the DOM, not
			// "not-associated".
			return association.getAttributeNS(null, "state");
		}
	}

	/**
	 * Get the state of the first Association element
	 * associated with an object
	 *
	 * @param	objRef		The element holding the object's
	 *				associations.
	 *
	 * @return	The state of the first Assocatation element
	 *		associated with the object or "not-associated"
	 */
	public static String getAssociationStateEx(ElementImpl objRef)
	{
		// Get the first association element
		ElementImpl association = getFirstChildElementByTagNameEx(objRef, NdsDtd.EX_ASSOCIATION);

		if (association == null) {
			return "not-associated";
		} else {
			return association.getAttributeEx(NdsDtd.EX_STATE);
		}
	}


	/**
	 * Get the first <code>value</code> element for an attribute-name
	 * in the descendant hierarchy.
	 * 
	 * @param	parent		the Node that is the root of the hierarchy.
	 * @param	name		the attribute name.
	 *
	 * @return	the first <code>value</code> <code>Element</code>
	 *		with the specified attribute-name in its subtree,
	 *		or <code>null</code> if not found.
	 */ 
	public static Element getFirstValue(Node parent, String name)
	{
		// NodeImpl trees use the ExpandedQName path. The code below serves other DOM
		// implementations.
		if (parent instanceof NodeImpl) {
			NodeImpl nodeImpl = (NodeImpl)parent;
			return getFirstValueEx(nodeImpl, name);
		}

		// Brute force code, for any other DOM implementation
		org.w3c.dom.NodeList nl = getElementsByTagNameNS(parent, null, "value");

		Element e = null;

		for (int i = 0; (e = (Element)nl.item(i)) != null; i++) {

			// This finds the nearest ancestor of any no-namespace name that has a non-empty
			// attr-name. Values with no such ancestor are skipped.
			Element ancestor = getFirstAncestorElementByTagNameWithAttrNS(e,
										null, "*",
										null, "attr-name");

			if (ancestor == null) {
				continue;
			}
			String attrValue = ancestor.getAttributeNS(null, "attr-name");

			// Attribute names are compared ignoring case. A null name never matches.
			if (attrValue.equalsIgnoreCase(name)) {
				return e;
			}
		}

		return null;
	}

	/**
	 * The NodeImpl form of getFirstValue. It takes the first <value> descendant in preorder whose
	 * nearest ancestor with a non-empty attr-name has a name that equals the given name, ignoring
	 * case. The result is null if there is none.
	 */
	public static ElementImpl getFirstValueEx(NodeImpl parent, String name)
	{
		org.w3c.dom.NodeList nl = getElementsByTagNameEx(parent, NdsDtd.EX_VALUE);

		ElementImpl e = null;

		for (int i = 0; (e = (ElementImpl)nl.item(i)) != null; i++) {

			// SEARCH_NULL_ANY accepts an ancestor of any no-namespace name. Only the nearest
			// ancestor with a non-empty attr-name is considered.
			ElementImpl ancestor = getFirstAncestorElementByTagNameWithAttrEx(e,
										SEARCH_NULL_ANY,
										NdsDtd.EX_ATTR_NAME);

			if (ancestor == null) {
				continue;
			}
			String attrValue = ancestor.getAttributeEx(NdsDtd.EX_ATTR_NAME);

			// Only that nearest ancestor is compared. A mismatch moves on to the next value rather
			// than looking further up.
			if (attrValue.equalsIgnoreCase(name)) {
				return e;
			}
		}

		return null;
	}


	/**
	 * Simple implemenation of a NodeList that is backed by an ArrayList.
	 *
	 * @see #getElementsByTagNameNS(org.w3c.dom.Node, java.lang.String, java.lang.String)
	 */
	private static class ArrayListNodeList implements org.w3c.dom.NodeList
	{
		private ArrayList arrayList;

		/**
		 * ArrayListNodeList constructor.
		 *
		 * @param	items		The ArrayList representing the nodes
		 *				of this list.
		 */
		ArrayListNodeList(ArrayList items)
		{
			// The list is kept, not copied. Changes a caller makes to it afterwards show through.
			arrayList = items;
		}

		/**
		 * Gets the number of objects in the collection.
		 */
		public int getLength()
		{
			return arrayList.size();
		}

		/**
		 * Retrieves the object of the collection specified by index.
		 *
		 * @return Returns the node at the specified location,
		 *		or <code>null</code> if the index is out of range.
		 */
		public org.w3c.dom.Node item(int index)
		{
			// Out-of-range indexes, including negative ones, return null as the DOM NodeList
			// contract requires. Loops that stop on a null item depend on this.
			try {
				return (org.w3c.dom.Node) arrayList.get(index);
			} catch (IndexOutOfBoundsException e) {
				return null;
			}
		}
	}

	/**
	 * Copy the specified attribute from the source attribute namespace/localName
	 * to the destination element and same attribute namespace/localName.
	 *
	 * @param src		The source node.
	 * @param attrNsUri		The namespace of the attribute to copy.
	 * @param attrLocalName	The local name of the attribute to copy.
	 * @param dest		The destination node.
	 *
	 * @return true if the source attribute was non-null and non-empty, false otherwise.
	 */
	public static boolean copyAttributeNS(
		Element src,
		String attrNsUri, String attrLocalName,
		Element dest
	)
	{
		// The ExpandedQName path is taken only when both elements are ElementImpl. A mix of
		// implementations uses the generic code below.
		if ((src instanceof ElementImpl) && (dest instanceof ElementImpl)) {
			ElementImpl srcImpl = (ElementImpl)src;
			ElementImpl destImpl = (ElementImpl)dest;
			ExpandedQName attrName =
				NodeImpl.constructExpandedQName(attrNsUri,
							attrLocalName);
			return copyAttributeEx(srcImpl, attrName, destImpl);
		}

		String value = src.getAttributeNS(attrNsUri, attrLocalName);

		// Under the DOM an absent attribute reads as "", so absent and empty attributes alike are
		// not copied and give false.
		if ((value != null) && (value.length() > 0)) {
			// The source attribute's node name is reused so that its prefix is kept on the
			// destination.
			Attr attr = src.getAttributeNodeNS(attrNsUri, attrLocalName);
			// An existing destination attribute with the same namespace and local name is
			// overwritten.
			dest.setAttributeNS(attrNsUri, attr.getNodeName(), value);
			return true;
		}
		return false;
	}

	/**
	 * Copy the specified attribute from the source attribute namespace/localName
	 * to the destination element and same attribute namespace/localName.
	 *
	 * @param src		The source node.
	 * @param attrName	The expandedName of attribute to copy.
	 * @param dest		The destination node.
	 *
	 * @return true if the source attribute was non-null and non-empty, false otherwise.
	 */
	public static boolean copyAttributeEx(
		ElementImpl src, ExpandedQName attrName, ElementImpl dest
	)
	{
		String value = src.getAttributeEx(attrName);

		// Empty and absent values are not copied, and the destination is left unchanged.
		if ((value != null) && (value.length() > 0)) {
			dest.setAttributeEx(attrName, value);
			return true;
		}
		return false;
	}

	/**
	 * Copy the specified attribute from the source attribute namespace/localName
	 * to the destination element and attribute namespace/QName.
	 *
	 * @param src			The source node.
	 * @param srcAttrNsUri		The namespace of the attribute to copy.
	 * @param srcAttrLocalName	The local name of the attribute to copy.
	 * @param dest			The destination node.
	 * @param destAttrNsUri		The namespace of attribute to copy to (can be null).
	 * @param destAttrQName		The qualified name of attribute to copy to.
	 *
	 * @return true if the source attribute was non-null and non-empty, false otherwise.
	 */
	public static boolean copyAttributeNS(
		Element src,
		String srcAttrNsUri, String srcAttrLocalName,
		Element dest,
		String destAttrNsUri, String destAttrQName
	)
	{
		if ((src instanceof ElementImpl) && (dest instanceof ElementImpl)) {
			ElementImpl srcImpl = (ElementImpl)src;
			ElementImpl destImpl = (ElementImpl)dest;
			ExpandedQName srcAttrName =
				NodeImpl.constructExpandedQName(srcAttrNsUri,
							srcAttrLocalName);
			ExpandedQName destAttrName =
				NodeImpl.constructExpandedQName(destAttrNsUri,
							destAttrQName);
			return copyAttributeEx(srcImpl, srcAttrName,
					destImpl, destAttrName);
		}

		String value = src.getAttributeNS(srcAttrNsUri, srcAttrLocalName);

		// Nothing is written for an empty or absent source value. The destination name may differ
		// from the source name.
		if ((value != null) && (value.length() > 0)) {
			dest.setAttributeNS(destAttrNsUri, destAttrQName, value);
			return true;
		}
		return false;
	}

	/**
	 * Copy the specified attribute from the source attribute namespace/localName
	 * to the destination element and attribute namespace/QName.
	 *
	 * @param src			The source node.
	 * @param srcAttrName		The expandedName of attribute to copy.
	 * @param dest			The destination node.
	 * @param destAttrName		The expandedName of attribute to copy to.
	 *
	 * @return true if the source attribute was non-null and non-empty, false otherwise.
	 */
	public static boolean copyAttributeEx(
		ElementImpl src, ExpandedQName srcAttrName,
		ElementImpl dest, ExpandedQName destAttrName
	)
	{
		String value = src.getAttributeEx(srcAttrName);

		if ((value != null) && (value.length() > 0)) {
			dest.setAttributeEx(destAttrName, value);
			return true;
		}
		return false;
	}

	/**
	 * Ensure a document is using NodeImpl DOM nodes.
	 * The original document is untouched.
	 */
	public static void ensureDOMImpl(XmlDocument src)
	{
		// A null wrapper or a wrapper without a document is left unchanged.
		if (src == null) {
			return;
		}

		Document srcDoc = src.getDocumentNS();

		if (srcDoc == null) {
			return;
		}

		// A document already built from NodeImpl nodes is kept as is.
		if (srcDoc instanceof NodeImpl) {
			return;
		}

		// Replace with a clone
		src.setDocument(cloneDocument(srcDoc));
	}

	/**
	 * Parse a timestamp attribute date.  Timestamp specified as number of seconds
	 * since Jan 1, 1970 UTC, with optionally a '#' character indicating the minor
	 * event count.
	 *
	 * @param	timestamp	Timestamp to parse, possibly with '#' and event count.
	 *
	 * @return	Date of timestamp, or null if empty or not parsable.
	 */
	private static Date parseTimestampDate(String timestamp)
	{
		Date rtn = null;
		// Anything from the '#' on is the event count and is not part of the date. For example,
		// "1000#3" parses as 1000 seconds, which is a Date of 1000000 ms.
		int pound = timestamp.indexOf('#');
		if (pound != -1) {
			timestamp = timestamp.substring(0, pound);
		}
		// An empty string, or one that starts with '#', gives null rather than a Date.
		if (timestamp.length() > 0) {
			try {
				// Seconds are turned into the milliseconds that Date expects. Text that is not a
				// number is swallowed and gives null.
				long longtime = Long.parseLong(timestamp) * 1000;
				rtn = new Date(longtime);
			} catch (NumberFormatException e) {
			}
		}
		return rtn;
	}

	/**
	 * Parse an event count timestamp attribute.  The count is the trailing digits
	 * after an optional '#' character which comes after a timestamp.
	 * If the string is just a timestamp (not followed by a '#' character)
	 * then the event count is 0.
	 * 
	 * @param	timestamp	Timestamp to parse (possibly with '#' and event count)
	 */
	private static int parseTimestampEventCount(String timestamp)
	{
		int rtn = 0;
		int pound = timestamp.indexOf('#');
		// A trailing '#' with nothing after it counts as no event count. For example, "1000#"
		// gives 0.
		if ((pound != -1) && (pound != timestamp.length() - 1)) {
			timestamp = timestamp.substring(pound + 1);
			if (timestamp.length() > 0) {
				try {
					// For "1000#7" this gives 7. Text that is not a number, or that is too large
					// for an int, leaves the default of 0.
					rtn = Integer.parseInt(timestamp);
				} catch (NumberFormatException e) {
				}
			}
		}
		return rtn;
	}

	/**
	 * Get the timestamp date attribute from an element.  Timestamp specified
	 * as seconds since Jan 1, 1970 UTC.
	 *
	 * @param	element		Element to get timestamp from.
	 *
	 * @return	Timestamp parsed into a date, or null if not present or not parsable.
	 */
	public static Date getTimestamp(Element element)
	{
		// A missing timestamp attribute reads as "" under the DOM, so the result is null rather
		// than an exception.
		return parseTimestampDate(element.getAttributeNS(null, "timestamp"));
	}

	/**
	 * Get the timestamp date attribute from an element.  Timestamp specified
	 * as seconds since Jan 1, 1970 UTC.
	 *
	 * @param	element		ElementImpl to get timestamp from.
	 *
	 * @return	Timestamp parsed into a date, or null if not present or not parsable.
	 */
	public static Date getTimestampEx(ElementImpl element)
	{
		return parseTimestampDate(element.getAttributeEx(NdsDtd.EX_TIMESTAMP));
	}

	/**
	 * Get the timestamp's event count from an element.  The event count is the
	 * trailing digits after a '#' following the timestamp.
	 * If there is no event count, then return the default, 0.
	 *
	 * @param	element		Element to get timestamp event count from
	 *
	 * @return	Timestamp event count if present and parsable, otherwise 0.
	 */
	public static int getTimestampEventCount(Element element)
	{
		// A missing attribute reads as "", which gives an event count of 0.
		return parseTimestampEventCount(element.getAttributeNS(null, "timestamp"));
	}

	/**
	 * Get the timestamp's event count from an element.  The event count is the
	 * trailing digits after a '#' following the timestamp.
	 * If there is no event count, then return the default, 0.
	 *
	 * @param	element		ElementImpl to get timestamp event count from
	 *
	 * @return	Timestamp event count if present and parsable, otherwise 0.
	 */
	public static int getTimestampEventCountEx(ElementImpl element)
	{
		return parseTimestampEventCount(element.getAttributeEx(NdsDtd.EX_TIMESTAMP));
	}

}
