/*
 * Parses XML files fetched through the inherited getFile and caches each parsed Document by its
 * path in a sorted map. A repeated request for the same path returns the same object without
 * parsing again. getXmlDocument is synchronized, so the lookup, parse and store steps happen as
 * one unit for each caller.
 */
package com.novell.nds.dirxml.util.mail;

import com.novell.xml.dom.NodeImpl;
import com.novell.xml.parser.XMLParser;
import com.novell.xml.parser.XMLParserFactory;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.TreeMap;

import org.w3c.dom.Document;

public class XmlDocumentSource extends FileSource {

	private Map documents = new TreeMap();

	public XmlDocumentSource( String dnBase, File pathBase )
	{
		super( dnBase, pathBase );
	}

	public synchronized Document getXmlDocument( String path )
		throws IOException
	{
		Document doc = (Document) documents.get( path );
		if ( doc != null )
			return doc;

		// This one-element array lets getFile hand back the resolved URI, which is then used in
		// the error text and as the base URI.
		String[] uri = new String[1];
		InputStream input = getFile( path, uri );
		XMLParser parser = XMLParserFactory.newParser();
		doc = parser.parse( input );

		// A document with parse errors throws here before it is cached, so a later call parses the
		// file again.
		if ( parser.anyErrors() )
			throw new IOException( "Error parsing XML document " + uri[0] + ":\n" + 
									parser.getErrorMsgString() );
		( (NodeImpl)doc ).setBaseURI( uri[0] );
		documents.put( path, doc );

		return doc;
	}
}
