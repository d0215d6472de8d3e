package com.novell.nds.dirxml.ldap;

import com.novell.ldap.LDAPException;

import javax.naming.ldap.ExtendedRequest;

/**
 * Clears the mutual-auth key password; it is the counterpart of the keystore-password request.
 */
public class ClearMutualAuthKeyPasswordRequest extends DirXMLRequest implements ExtendedRequest
{
	/**
	 * Create a new ClearMutualAuthKeyPasswordRequest object.
	 * 
	 * @param passwordAppDN Distinguished name of the Password Application object, as returned by the get-mutual-auth-key-password request.
	 */
	public ClearMutualAuthKeyPasswordRequest(String passwordAppDN) throws LDAPException
	{
		// The OID "109" must not be confused with "105", which clears the keystore password
		// instead.
		super(DirXMLExtensions.getOID("109"), DirXMLExtensions.encodeDN(passwordAppDN));
	}
}
