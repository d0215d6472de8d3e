// Stand-in for a class of an outside XSLT library that is published nowhere: output settings of a
// transform written as text (from xsl:output, or set by the caller). Written from its callers in
// this tree.
package com.novell.xsl.result;

public class SerializerOptions {

	private String encoding;
	private String mediaType;
	private String method;

	public SerializerOptions() {
	}

	public SerializerOptions(String method, String encoding, String mediaType) {
		this.method = method;
		this.encoding = encoding;
		this.mediaType = mediaType;
	}

	public String getEncoding() {
		return encoding;
	}

	public void setEncoding(String encoding) {
		this.encoding = encoding;
	}

	public String getMediaType() {
		return mediaType;
	}

	public String getMethod() {
		return method;
	}
}
