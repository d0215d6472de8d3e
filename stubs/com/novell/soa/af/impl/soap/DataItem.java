// Stand-in for the workflow runtime's data item (the real runtime can't be had); the client
// only builds empty arrays of it, so it carries nothing.
package com.novell.soa.af.impl.soap;

public class DataItem implements java.io.Serializable {
}
