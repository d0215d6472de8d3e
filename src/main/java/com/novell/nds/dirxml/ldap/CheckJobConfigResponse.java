package com.novell.nds.dirxml.ldap;

import com.novell.ldap.rfc2251.RfcLDAPMessage;

/**
 * The result of a job configuration check is read in chunks through a data handle and size.
 */
public class CheckJobConfigResponse extends ChunkedResultResponseBase
{
	/**
	 * This constructor is called when an asynchronous response is received.
	 */
	public CheckJobConfigResponse(RfcLDAPMessage response)
	{
		super(response);
	}

	/**
	 * This constructor is used by the ExtendedResponseFactory.
	 */
	public CheckJobConfigResponse(byte[] id, int off, int len)
	{
		super(id, off, len);
	}

	/**
	 * Call this static method at the beginning of your program to register the CheckJobConfigResponse class with the SDK.
	 * 
	 * @see DirXMLResponse#register()
	 */
	public static void register() throws ClassNotFoundException
	{
		// The response OID must pair with the request's OID so that the SDK builds this class for
		// the reply.
		register(DirXMLExtensions.getOID("62"), DirXMLExtensions.getClass("CheckJobConfigResponse"));
	}
}
