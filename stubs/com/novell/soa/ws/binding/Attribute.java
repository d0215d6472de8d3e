// Stand-in for the SOAP runtime's XML attribute type (the real runtime can't be had);
// only used as the return type of Marshaler.getAttributes, which always answers null.
package com.novell.soa.ws.binding;

public class Attribute {
}
