/*
 * Asks for the next part of a chunked result, encoding the handle, the maximum size to return and
 * the extra wait in seconds as three integers in that order.
 */
package com.novell.nds.dirxml.ldap;

import com.novell.ldap.LDAPException;

import javax.naming.ldap.ExtendedRequest;

public class GetChunkedResultRequest extends DirXMLRequest
    implements ExtendedRequest
{

public GetChunkedResultRequest(int resultHandle, int maxReturnSize,
    int additionalWaitSeconds) throws LDAPException
{
    super(DirXMLExtensions.getOID(DirXMLExtensions.GET_CHUNKED_RESULT_REQ),
            DirXMLExtensions.encodeData(new Object[]
	{new Integer(resultHandle), new Integer(maxReturnSize),
	new Integer(additionalWaitSeconds)}));
}

} // end class GetChunkedResultRequest
