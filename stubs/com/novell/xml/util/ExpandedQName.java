// Stand-in for a class of an outside XML library that is published nowhere: a namespace and a
// local name. "*" as local name or namespace matches anything in equals, as in a name test.
// Written from its callers in this tree.
package com.novell.xml.util;

public final class ExpandedQName {

	private final NamespaceName namespace;
	private final String localName;

	public ExpandedQName(NamespaceName namespace, String localName) {
		this.namespace = namespace == null ? NamespaceName.NULL_NAMESPACE : namespace;
		this.localName = localName;
	}

	/** The namespace URI, null for none, "*" for any. */
	public String getNamespaceURI() {
		return namespace.getURI();
	}

	public String getLocalName() {
		return localName;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof ExpandedQName)) {
			return false;
		}
		ExpandedQName q = (ExpandedQName)o;
		boolean nsMatch = namespace.isAny() || q.namespace.isAny() || namespace.equals(q.namespace);
		boolean nameMatch = "*".equals(localName) || "*".equals(q.localName)
			|| java.util.Objects.equals(localName, q.localName);
		return nsMatch && nameMatch;
	}

	@Override
	public int hashCode() {
		// Wildcards match anything, so only a constant hash keeps equals and hashCode consistent.
		return 0;
	}

	@Override
	public String toString() {
		return namespace.getURI() == null ? localName : "{" + namespace.getURI() + "}" + localName;
	}
}
