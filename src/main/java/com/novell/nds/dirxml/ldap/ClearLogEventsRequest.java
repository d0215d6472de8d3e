package com.novell.nds.dirxml.ldap;

import com.novell.ldap.LDAPException;

import javax.naming.ldap.ExtendedRequest;

/**
 * Clears the events stored under one symbolic log path.
 */
public class ClearLogEventsRequest extends DirXMLRequest implements ExtendedRequest
{
	/**
	 * Create a new ClearLogEventsRequest object.
	 * 
	 * @param logPath Symbolic path to clear. For example, "\\Log\\Long-term" or "\\Log\\Publication".
	 */
	public ClearLogEventsRequest(String logPath) throws LDAPException
	{
		// The log path is sent through encodeDN even though it is a symbolic path and not a
		// directory DN.
		super(DirXMLExtensions.getOID("65"), DirXMLExtensions.encodeDN(logPath));
	}
}
