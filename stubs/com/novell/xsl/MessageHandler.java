// Stand-in for an interface of an outside XSLT library that is published nowhere: receives the
// output of xsl:message. Written from its callers in this tree.
package com.novell.xsl;

import org.w3c.dom.Node;

public interface MessageHandler {

	/** The message's content (a document fragment). */
	void message(Node message);
}
