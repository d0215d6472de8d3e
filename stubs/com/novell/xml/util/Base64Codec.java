// Stand-in for a class of an outside XML library that is published nowhere: Base64 decoding
// (line breaks and other non-alphabet characters ignored). Written from its callers in this tree.
package com.novell.xml.util;

import java.io.IOException;
import java.util.Base64;

public final class Base64Codec {

	private Base64Codec() {
	}

	public static byte[] decode(String s) throws IOException {
		try {
			return Base64.getMimeDecoder().decode(s);
		} catch (IllegalArgumentException e) {
			throw new IOException(e.getMessage(), e);
		}
	}
}
