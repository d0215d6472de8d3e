// Stand-in for a class of an outside XML library that is published nowhere: a namespace URI as a
// value. Written from its callers in this tree.
package com.novell.xml.util;

public final class NamespaceName {

	/** No namespace. */
	public static final NamespaceName NULL_NAMESPACE = new NamespaceName(null);

	/** Any namespace ("*" in a name test). */
	public static final NamespaceName ANY_NAMESPACE = new NamespaceName("*");

	private final String uri;

	private NamespaceName(String uri) {
		this.uri = uri;
	}

	/** The namespace for a URI; null or "" is no namespace, "*" any namespace. */
	public static NamespaceName forURI(String uri) {
		if (uri == null || uri.isEmpty()) {
			return NULL_NAMESPACE;
		}
		if (uri.equals("*")) {
			return ANY_NAMESPACE;
		}
		return new NamespaceName(uri);
	}

	/** The URI, null for no namespace. */
	public String getURI() {
		return uri;
	}

	public boolean isAny() {
		return this == ANY_NAMESPACE;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NamespaceName && java.util.Objects.equals(uri, ((NamespaceName)o).uri);
	}

	@Override
	public int hashCode() {
		return uri == null ? 0 : uri.hashCode();
	}

	@Override
	public String toString() {
		return uri == null ? "" : uri;
	}
}
