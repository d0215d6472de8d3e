package com.novell.nds.dirxml.ldap;

import com.novell.ldap.LDAPException;

import javax.naming.ldap.ExtendedRequest;

/**
 * Extended request that names a job by its DN; the DN is the whole request value.
 */
public class AbortJobRequest extends DirXMLRequest implements ExtendedRequest
{	
	/**
	 * Create a new AbortJobRequest object.
	 *
	 * @param jobDN The distinguished name of the job.
	 */
	public AbortJobRequest(String jobDN) throws LDAPException
	{
		// The DN is encoded alone, not inside a field list, so the server reads it as a single DN.
		super(DirXMLExtensions.getOID("57"), DirXMLExtensions.encodeDN(jobDN));
	}
}
