package com.novell.nds.dirxml.ldap;

import com.novell.ldap.LDAPException;

import javax.naming.ldap.ExtendedRequest;

/**
 * Clears the mutual-auth keystore password; it differs from the key-password variant only in its
 * OID.
 */
public class ClearMutualAuthKSPasswordRequest extends DirXMLRequest implements ExtendedRequest
{
	/**
	 * Create a new ClearMutualAuthKeyStorePasswordRequest object.
	 * 
	 * @param passwordAppDN Distinguished name of the Password Application object, as returned by the get-mutual-auth-keystore-password request.
	 */
	public ClearMutualAuthKSPasswordRequest(String passwordAppDN) throws LDAPException
	{
		// The OID "105" must not be confused with "109", which clears the key password instead.
		super(DirXMLExtensions.getOID("105"), DirXMLExtensions.encodeDN(passwordAppDN));
	}
}
