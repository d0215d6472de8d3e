/*
 * Counts the errors and warnings that an XSL processor reports and prints xsl:message output to
 * standard out. error raises its count and then throws an XSLException, so the caller meets the
 * first error as an exception. warning only stores a formatted message, which getWarnings later
 * copies out. resetCounts clears both counters and the stored list together so the handler can be
 * reused.
 */
package com.novell.nds.dirxml.util.mail;

import com.novell.xml.dom.DOMUtil;
import com.novell.xsl.ErrorHandler;
import com.novell.xsl.MessageHandler;
import com.novell.xsl.XSLException;

import java.io.StringWriter;
import java.util.Vector;

public class XSLTHandler implements ErrorHandler, MessageHandler
{
	private int errorCount = 0;
	private int warningCount = 0;
	private Vector warnings = new Vector();

	public int getErrorCount()
	{
		return errorCount;
	}

	public int getWarningCount()
	{
		return warningCount;
	}

	public void resetCounts()
	{
		// The warning list is cleared with the counter because getWarnings reads as many entries
		// as warningCount says.
		errorCount = warningCount = 0;
		warnings.removeAllElements();
	}

	public void error( String message )
		throws XSLException
	{
		++errorCount;
		String msg = XSLException.constructMessage( "e1", new String[] { message } );
		throw new XSLException( msg );
	}

	public void warning( String message )
	{
		++warningCount;
		String msg = XSLException.constructMessage( "e2", new String[] { message } );
		warnings.addElement( msg );
	}

	public String[] getWarnings()
	{
		// With no warnings this returns null, not an empty array, so callers must check for null.
		if ( warningCount > 0 )
		{
			String[] array = new String[warningCount];
			for ( int i = 0; i < warningCount; ++i )
				array[i] = (String) warnings.elementAt( i );
			return array;
		}
		return null;
	}

	public void message(org.w3c.dom.Node message) {
		try {
			StringWriter output = new StringWriter();
			output.write("xsl:message: ");
			int type = message.getNodeType();
			// A document or fragment whose one child is a text node prints as "xsl:message:  ->
			// text". Any other node prints the whole tree after a newline.
			if (type == org.w3c.dom.Node.DOCUMENT_FRAGMENT_NODE || type == org.w3c.dom.Node.DOCUMENT_NODE) {
				// A single text child is printed inline
				org.w3c.dom.Node child = message.getFirstChild();
				if (child != null && (null == child.getNextSibling()) && 
				    child.getNodeType() == org.w3c.dom.Node.TEXT_NODE) {
					output.write(" -> ");
					output.write(child.getNodeValue());
				}
				else {
					output.write("\n");
					DOMUtil.printFragment(output, message);
				}
			}
			else {
				output.write("\n");
				DOMUtil.printFragment(output, message);
			}
			System.out.println( output.toString() );
		} catch (java.io.IOException ioe) {}
	}

}
