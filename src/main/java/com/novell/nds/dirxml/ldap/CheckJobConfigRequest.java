package com.novell.nds.dirxml.ldap;

import com.novell.ldap.LDAPException;

import javax.naming.ldap.ExtendedRequest;

/**
 * Asks the server to check a job's configuration; the reply comes back as a chunked result.
 */
public class CheckJobConfigRequest extends DirXMLRequest implements ExtendedRequest
{
	/**
	 * Create a new CheckJobConfigRequest object.
	 * 
	 * @param jobDN The distinguished name of the job.
	 * @param lang Language in which to provide display text.
	 * @param country Country in which to provide display text.
	 * @param timeoutValue The time-out interval for the request.
	 */
	public CheckJobConfigRequest(String jobDN, String lang, String country, int timeoutValue) throws LDAPException
	{
		// Fields are positional (job DN, language, country, timeout), and the int timeout is boxed
		// so encodeData can encode it.
		super(DirXMLExtensions.getOID("61"), DirXMLExtensions.encodeData(new Object[]{jobDN, lang, country, new Integer(timeoutValue)}));
	}
}
