// Stand-in for a class of an outside XML library that is published nowhere: writes a document to
// a stream (JDK identity transform). Written from its callers in this tree.
package com.novell.xml.dom;

import java.io.IOException;
import java.io.OutputStream;

import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

public class DOMWriter {

	private final Document doc;
	private final OutputStream out;
	private final String encoding;
	private boolean indent;
	private boolean writeDeclaration = true;

	public DOMWriter(Document doc, OutputStream out, String encoding) {
		this.doc = doc;
		this.out = out;
		this.encoding = encoding;
	}

	public void setIndent(boolean indent) {
		this.indent = indent;
	}

	public void setWriteDeclaration(boolean writeDeclaration) {
		this.writeDeclaration = writeDeclaration;
	}

	public void write() throws IOException {
		DOMUtil.serialize(doc, new StreamResult(out), encoding, indent, !writeDeclaration);
		out.flush();
	}
}
