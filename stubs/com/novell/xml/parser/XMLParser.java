// Stand-in for a class of an outside XML library that is published nowhere: a namespace-aware
// parser (JDK DocumentBuilder) that collects its errors instead of throwing them. Documents come
// back seen through com.novell.xml.dom.DOMView, so every node is a NodeImpl. A fatal error gives
// null. Written from its callers in this tree.
package com.novell.xml.parser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

import com.novell.xml.dom.DOMView;

public class XMLParser {

	private final StringBuilder errors = new StringBuilder();
	private int errorCount;
	private String contextURI;

	/** The URI relative references in the parsed text resolve against (its system id). */
	public void setContextURI(String uri) throws MalformedURLException {
		if (uri != null) {
			new URL(uri);
		}
		contextURI = uri;
	}

	public boolean anyErrors() {
		return errorCount > 0;
	}

	public String getErrorMsgString() {
		return errors.toString();
	}

	public Document parse(InputStream in) {
		return parse(new InputSource(in));
	}

	public Document parse(Reader in) {
		return parse(new InputSource(in));
	}

	public Document parse(File file) {
		return parse(new InputSource(file.toURI().toString()));
	}

	/** Parses from a URL, or from a file path when the string is not a URL. */
	public Document parse(String uriOrPath) {
		String systemId;
		try {
			URI uri = new URI(uriOrPath);
			systemId = uri.getScheme() != null && uri.getScheme().length() > 1
				? uri.toURL().toString() : new File(uriOrPath).toURI().toString();
		} catch (Exception e) {
			systemId = new File(uriOrPath).toURI().toString();
		}
		return parse(new InputSource(systemId));
	}

	private Document parse(InputSource source) {
		errors.setLength(0);
		errorCount = 0;
		if (source.getSystemId() == null && contextURI != null) {
			source.setSystemId(contextURI);
		}
		try {
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			DocumentBuilder b = f.newDocumentBuilder();
			b.setErrorHandler(new ErrorHandler() {
				public void warning(SAXParseException e) {
				}

				public void error(SAXParseException e) {
					record(e);
				}

				public void fatalError(SAXParseException e) throws SAXException {
					throw e;
				}
			});
			return DOMView.wrap(b.parse(source));
		} catch (SAXParseException e) {
			record(e);
		} catch (SAXException | IOException | ParserConfigurationException e) {
			errorCount++;
			errors.append(e.toString()).append('\n');
		}
		return null;
	}

	private void record(SAXParseException e) {
		errorCount++;
		if (e.getSystemId() != null) {
			errors.append(e.getSystemId()).append(':');
		}
		errors.append(e.getLineNumber()).append(':').append(e.getColumnNumber()).append(": ")
			.append(e.getMessage()).append('\n');
	}
}
