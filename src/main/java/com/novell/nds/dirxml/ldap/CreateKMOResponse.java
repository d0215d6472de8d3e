package com.novell.nds.dirxml.ldap;

import com.novell.ldap.rfc2251.RfcLDAPMessage;

/**
 * The result of a KMO operation is returned as a chunked result.
 */
public class CreateKMOResponse extends ChunkedResultResponseBase
{
	/**
	 * This constructor is called when an asynchronous response is received.
	 */
	public CreateKMOResponse(RfcLDAPMessage response)
	{
		super(response);
	}

	/**
	 * This constructor is used by the ExtendedResponseFactory.
	 */
	public CreateKMOResponse(byte[] id, int off, int len)
	{
		super(id, off, len);
	}

	/**
	 * Call this static method at the beginning of your program to register the CreateKMOResponse class with the SDK.
	 * 
	 * @see DirXMLResponse#register()
	 */
	public static void register() throws ClassNotFoundException
	{
		// The response OID "114" pairs with the request OID "113".
		register(DirXMLExtensions.getOID("114"), DirXMLExtensions.getClass("CreateKMOResponse"));
	}
}
