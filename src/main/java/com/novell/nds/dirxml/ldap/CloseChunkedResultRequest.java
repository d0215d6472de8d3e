package com.novell.nds.dirxml.ldap;

import com.novell.ldap.LDAPException;

import javax.naming.ldap.ExtendedRequest;

/**
 * Releases a chunked result on the server once it has been read.
 */
public class CloseChunkedResultRequest extends DirXMLRequest implements ExtendedRequest
{
	/**
	 * Create a new CloseChunkedResultRequest object.
	 * 
	 * @param dataHandle Handle of the chunked results file produced by the operation.
	 */
	public CloseChunkedResultRequest(int dataHandle) throws LDAPException
	{
		// The handle is the value returned by getDataHandle in ChunkedResultResponseBase.
		super(DirXMLExtensions.getOID("35"), DirXMLExtensions.encodeData(new Object[]{new Integer(dataHandle)}));
	}
}
