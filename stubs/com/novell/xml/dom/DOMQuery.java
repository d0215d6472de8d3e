// Stand-in for a class of an outside XML library that is published nowhere: a compiled XPath
// query giving a node-set (JDK XPath). Written from its callers in this tree.
package com.novell.xml.dom;

import java.util.ArrayList;
import java.util.List;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.novell.xml.xpath.NodeSet;
import com.novell.xml.xpath.XPathEvaluationException;

public class DOMQuery {

	private final String expression;

	public DOMQuery(String expression) {
		this.expression = expression;
	}

	public NodeSet evaluate(Document doc) throws XPathEvaluationException {
		Node raw = DOMView.unwrap(doc);
		boolean view = raw != doc;
		try {
			NodeList list = (NodeList)XPathFactory.newInstance().newXPath()
				.evaluate(expression, raw, XPathConstants.NODESET);
			List<Node> nodes = new ArrayList<>(list.getLength());
			for (int i = 0; i < list.getLength(); i++) {
				nodes.add(view ? DOMView.wrap(list.item(i)) : list.item(i));
			}
			return new NodeSet(nodes);
		} catch (XPathExpressionException e) {
			throw new XPathEvaluationException(expression + ": " + e.getMessage(), e);
		}
	}
}
