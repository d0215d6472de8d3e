package com.novell.nds.dirxml.ldap;

import com.novell.ldap.LDAPException;

import javax.naming.ldap.ExtendedRequest;

public class DeleteCacheEntriesRequest extends DirXMLRequest implements ExtendedRequest
{
	/**
	 * Create a DeleteCacheEntriesRequest request.
	 * 
	 * @param driverDN The distinguished name of the Identity Manager driver to use.
	 * @param startPosition Starting position for the events you want to delete (0-based).
	 * @param entryCount Ending position for events you wish to delete.
	 * @param appDNString Distinguished name of the Role Based Service application.
	 */
	public DeleteCacheEntriesRequest(String driverDN, int startPosition, int entryCount, String appDNString) throws LDAPException
	{
		// Defaults entryType to 0, which is sent as 1.
		this(driverDN, startPosition, entryCount, appDNString, 0);
	}

	/**
	 * Create a DeleteCacheEntriesRequest request.
	 * 
	 * @param driverDN The distinguished name of the Identity Manager driver to use.
	 * @param startPosition Starting position for the events you want to delete (0-based).
	 * @param entryCount Ending position for events you wish to delete.
	 * @param appDNString Distinguished name of the Role Based Service application.
	 * @param entryType The cache type; it is sent encoded as entryType * 2 + 1.
	 */
	public DeleteCacheEntriesRequest(String driverDN, int startPosition, int entryCount, String appDNString, int entryType) throws LDAPException
	{
		// The entry type is sent as entryType * 2 + 1, so type 0 is sent as 1 and type 1 as 3; the
		// sent value is always odd.
		super(DirXMLExtensions.getOID("43"), DirXMLExtensions.encodeData(new Object[]{driverDN, new Integer(startPosition), new Integer(entryCount), appDNString, new Integer(entryType * 2 + 1)}));
	}
}
