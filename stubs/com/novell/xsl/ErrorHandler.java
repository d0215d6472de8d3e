// Stand-in for an interface of an outside XSLT library that is published nowhere: receives
// stylesheet errors and warnings. Written from its callers in this tree.
package com.novell.xsl;

public interface ErrorHandler {

	/** An error; throwing stops the transform. */
	void error(String message) throws XSLException;

	void warning(String message);
}
