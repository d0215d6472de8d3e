/*
 * Builds an extended request identified only by its OID; the request value passed up is null.
 */
package com.novell.nds.dirxml.ldap;

import javax.naming.ldap.ExtendedRequest;

public class ClearDriverSetRequest extends DirXMLRequest implements ExtendedRequest
{

	/**
	 * Create a ClearDriverSetRequest request.
	 */
	public ClearDriverSetRequest()
	{
		super(DirXMLExtensions.getOID("5"), null);
	}
}
