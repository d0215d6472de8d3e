/*
 * Registers this type under the discover-jobs response OID and passes both ways of building it,
 * from a JLDAP message or from a raw value slice, straight to ChunkedResultResponseBase.
 */
package com.novell.nds.dirxml.ldap;

import com.novell.ldap.rfc2251.RfcLDAPMessage;

public class DiscoverJobsResponse extends ChunkedResultResponseBase
{

public DiscoverJobsResponse(RfcLDAPMessage message)
{
    super(message);
}

public DiscoverJobsResponse(byte[] value, int offset, int length)
{
    super(value, offset, length);
}

static public void register()
    throws ClassNotFoundException
{
    register(DirXMLExtensions.getOID(DirXMLExtensions.DISCOVER_JOBS_RSP),
	    DirXMLExtensions.getClass("DiscoverJobsResponse"));
}

} // end class DiscoverJobsResponse
