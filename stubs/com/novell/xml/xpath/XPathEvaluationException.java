// Stand-in for a class of an outside XML library that is published nowhere: an XPath expression
// failed. Written from its callers in this tree.
package com.novell.xml.xpath;

public class XPathEvaluationException extends Exception {

	public XPathEvaluationException(String message, Throwable cause) {
		super(message, cause);
	}
}
