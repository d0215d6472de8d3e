/*
 * Builds the discover-jobs request from a user DN, a boolean sent as the integer 1 or 0, and a
 * seconds value, encoded in that order.
 */
package com.novell.nds.dirxml.ldap;

import com.novell.ldap.LDAPException;

import javax.naming.ldap.ExtendedRequest;

public class DiscoverJobsRequest extends DirXMLRequest implements ExtendedRequest
{

public DiscoverJobsRequest(String userDN, boolean downloadBinaries, int ticketSeconds)
    throws LDAPException
{
    super(DirXMLExtensions.getOID(DirXMLExtensions.DISCOVER_JOBS_REQ),
 	DirXMLExtensions.encodeData(new Object[]
 	    {userDN, new Integer(downloadBinaries ? 1 : 0), new Integer(ticketSeconds)}));
}

} // end class DiscoverJobsRequest
