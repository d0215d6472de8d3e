package com.novell.nds.dirxml.ldap;

import com.novell.ldap.LDAPException;

import javax.naming.ldap.ExtendedRequest;

/**
 * Clears the password stored on the Password Application object named by its DN.
 */
public class ClearAppPasswordRequest extends DirXMLRequest implements ExtendedRequest
{
	/**
	 * Create a new ClearAppPasswordRequest object.
	 * 
	 * @param passwordAppDN Distinguished name of the Password Application object, as returned by the get-app-password request.
	 */
	public ClearAppPasswordRequest(String passwordAppDN) throws LDAPException
	{
		// Only the DN is sent, encoded on its own.
		super(DirXMLExtensions.getOID("69"), DirXMLExtensions.encodeDN(passwordAppDN));
	}
}
