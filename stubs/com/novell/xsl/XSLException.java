// Stand-in for a class of an outside XSLT library that is published nowhere: a stylesheet could
// not be loaded or applied. Written from its callers in this tree.
package com.novell.xsl;

import java.text.MessageFormat;

public class XSLException extends Exception {

	public XSLException(String message) {
		super(message);
	}

	public XSLException(String message, Throwable cause) {
		super(message, cause);
	}

	/** Formats a message: "e1" an error, "e2" a warning, with the arguments as {0}... */
	public static String constructMessage(String key, String[] args) {
		String pattern;
		if ("e1".equals(key)) {
			pattern = "XSLT error: {0}";
		} else if ("e2".equals(key)) {
			pattern = "XSLT warning: {0}";
		} else {
			pattern = key + ": {0}";
		}
		return MessageFormat.format(pattern, (Object[])args);
	}
}
