// Stand-in for the workflow runtime's signature property list (the real runtime can't be had);
// the client only passes it on, so it carries nothing.
package com.novell.soa.af.impl.soap;

public class SignaturePropertyArray implements java.io.Serializable {
}
