package com.novell.nds.dirxml.ldap;

import com.novell.ldap.LDAPException;

import javax.naming.ldap.ExtendedRequest;

/**
 * Clears the password of the Remote Loader object with the given DN.
 */
public class ClearRemoteLoaderPasswordRequest extends DirXMLRequest implements ExtendedRequest
{
	/**
	 * Create a new ClearRemoteLoaderPasswordRequest object.
	 * 
	 * @param passwordAppDN Distinguished name of the Remote Loader object.
	 */
	public ClearRemoteLoaderPasswordRequest(String passwordAppDN) throws LDAPException
	{
		// Only the DN is sent, encoded on its own.
		super(DirXMLExtensions.getOID("73"), DirXMLExtensions.encodeDN(passwordAppDN));
	}
}
