package com.novell.nds.dirxml.ldap;

import com.novell.ldap.rfc2251.RfcLDAPMessage;

/**
 * Returned in chunks like the other chunked responses; DirXMLExtensions.initialize registers it.
 */
public class GetCPRSDataResponse extends ChunkedResultResponseBase
{

public GetCPRSDataResponse(RfcLDAPMessage message)
{
    super(message);
}

public GetCPRSDataResponse(byte[] value, int offset, int length)
{
    super(value, offset, length);
}

static public void register()
    throws ClassNotFoundException
{
    // Call this to map the response OID to this class before such replies are expected.
    register(DirXMLExtensions.getOID(DirXMLExtensions.GET_CPRS_DATA_RSP),
	    DirXMLExtensions.getClass("GetCPRSDataResponse"));
}

} // end class GetCPRSDataResponse
