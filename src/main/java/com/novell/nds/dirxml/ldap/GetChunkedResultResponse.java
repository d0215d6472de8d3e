/*
 * Wraps the reply to a get-chunked-result request, registered under its response OID, and returns
 * the first element of the decoded sequence as bytes.
 */
package com.novell.nds.dirxml.ldap;

import com.novell.ldap.asn1.ASN1OctetString;
import com.novell.ldap.rfc2251.RfcLDAPMessage;

public class GetChunkedResultResponse extends DirXMLResponse
{

public GetChunkedResultResponse(RfcLDAPMessage message)
{
    super(message);
}

public GetChunkedResultResponse(byte[] value, int offset, int length)
{
    super(value, offset, length);
}

/**
 * Expects the first element to be an octet string. A response built from a null or empty value has
 * no responseData, so this throws NullPointerException.
 */
public byte[] getData()
{
    return((ASN1OctetString)responseData.get(0)).byteValue();
}

static public void register()
    throws ClassNotFoundException
{
    register(DirXMLExtensions.getOID(DirXMLExtensions.GET_CHUNKED_RESULT_RSP),
	DirXMLExtensions.getClass("GetChunkedResultResponse"));
}

} // end class GetChunkedResultResponse
