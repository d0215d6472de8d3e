package com.novell.nds.dirxml.ldap;

import com.novell.ldap.asn1.ASN1Integer;
import com.novell.ldap.rfc2251.RfcLDAPMessage;

/**
 * ChunkedResultResponseBase is the base for responses of operations that return results in chunks. It extends DirXMLResponse.
 */
public class ChunkedResultResponseBase extends DirXMLResponse
{

	/**
	 * These fields are never set here; the getters read the handle and size straight from
	 * responseData.
	 */
	private int handle;

	private int size;

	protected ChunkedResultResponseBase(RfcLDAPMessage response)
	{
		super(response);
	}

	protected ChunkedResultResponseBase(byte[] id, int off, int len)
	{
		super(id, off, len);
	}

	/**
	 * Returns the data handle.
	 */
	public int getDataHandle()
	{
		// Index 0 holds the handle; it is later passed to CloseChunkedResultRequest to release the
		// result.
		return ((ASN1Integer) responseData.get(0)).intValue();
	}

	/**
	 * Returns the total size that can be read for that handle.
	 */
	public int getDataSize()
	{
		// Index 1 holds the total byte count that can be read through the handle.
		return ((ASN1Integer) responseData.get(1)).intValue();
	}
}
