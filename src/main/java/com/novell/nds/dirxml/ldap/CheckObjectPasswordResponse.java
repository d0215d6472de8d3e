/*
 * Reads the integer fields of a password-check extended response: the result code always sits at
 * position 0, while a handle and a size follow only in longer responses, and each getter returns
 * -1 when its element is absent; register binds this class to its response OID.
 */
package com.novell.nds.dirxml.ldap;

import com.novell.ldap.asn1.ASN1Integer;
import com.novell.ldap.rfc2251.RfcLDAPMessage;

public class CheckObjectPasswordResponse extends DirXMLResponse
{
	public CheckObjectPasswordResponse(RfcLDAPMessage response)
	{
		super(response);
	}

	public CheckObjectPasswordResponse(byte[] id, int off, int len)
	{
		super(id, off, len);
	}

	public int getResult()
	{
		return ((ASN1Integer) responseData.get(0)).intValue();
	}

	public int getResultHandle()
	{
		// A response holding only the result code has size 1, so this returns -1.
		if (responseData.size() > 1)
		{
			return ((ASN1Integer) responseData.get(1)).intValue();
		}
		else
		{
			return -1;
		}
	}

	public int getResultSize()
	{
		if (responseData.size() > 2)
		{
			return ((ASN1Integer) responseData.get(2)).intValue();
		}
		else
		{
			return -1;
		}
	}

	/**
	 * Call this static method at the beginning of your program to register the CheckObjectPasswordResponse class with the SDK.
	 * 
	 * @see DirXMLResponse#register()
	 */
	public static void register() throws ClassNotFoundException
	{
		register(DirXMLExtensions.getOID("38"), DirXMLExtensions.getClass("CheckObjectPasswordResponse"));
	}
}
