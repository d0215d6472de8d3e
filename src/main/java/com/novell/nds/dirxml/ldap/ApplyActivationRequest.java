package com.novell.nds.dirxml.ldap;

import com.novell.ldap.LDAPException;

import javax.naming.ldap.ExtendedRequest;

/**
 * Sends the driver set DN followed by the raw activation bytes.
 */
public class ApplyActivationRequest extends DirXMLRequest implements ExtendedRequest
{
	/**
	 * Create a ApplyActivationRequest request.
	 * 
	 * @param driverSetDn DriverSet context.
	 * @param data activation document bytes
	 */
	public ApplyActivationRequest(String driverSetDn, byte[] data) throws LDAPException
	{
		// Field order is fixed: the driver set DN comes before the data, and the server reads them
		// by position.
		super(DirXMLExtensions.getOID("95"), DirXMLExtensions.encodeData(new Object[]{driverSetDn,data}));
	}
}
