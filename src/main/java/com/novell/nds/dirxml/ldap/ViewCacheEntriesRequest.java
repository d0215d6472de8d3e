/*
 * Builds an LDAP extended request that encodes a driver DN, a timeout, a preferred result count, a
 * maximum position token and a cache type, in that order.
 */
package com.novell.nds.dirxml.ldap;

import com.novell.ldap.LDAPException;

import javax.naming.ldap.ExtendedRequest;

public class ViewCacheEntriesRequest extends DirXMLRequest implements ExtendedRequest
{
    public ViewCacheEntriesRequest(String driverDN,
                                   int timeout,
                                   int preferredResultCount,
                                   int maxPositionToken)
    throws LDAPException
    {
        // The four-argument form delegates with cache type 0, which is encoded as 0.
        this(driverDN,timeout,preferredResultCount,maxPositionToken,0);
    }

    public ViewCacheEntriesRequest(String driverDN,
                                   int timeout,
                                   int preferredResultCount,
                                   int maxPositionToken,
                                   int cacheType)
    throws LDAPException
    {
        // The cache type is doubled before encoding, so passing 1 sends 2 and passing 0 sends 0.
        super(DirXMLExtensions.getOID("41"),
              DirXMLExtensions.encodeData(new Object[] {
                                          driverDN,
                                          new Integer(timeout),
                                          new Integer(preferredResultCount),
                                          new Integer(maxPositionToken),
                                          new Integer(cacheType * 2)} ));
    }
}
