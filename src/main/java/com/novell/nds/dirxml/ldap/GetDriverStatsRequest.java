package com.novell.nds.dirxml.ldap;

import com.novell.ldap.LDAPException;

import javax.naming.ldap.ExtendedRequest;

/**
  *  This class is used to get the current statistics for a driver object.<p>
  *
  *  @see com.novell.nds.dirxml.ldap.GetDriverStatsResponse
  *  @see com.novell.nds.dirxml.ldap.DirXMLRequest
  */
public class GetDriverStatsRequest extends DirXMLRequest
  implements ExtendedRequest {


    /**
     *  Creates a <code>GetDriverStatsRequest</code> object with a cache type of 0.<p>
     *
     *  @param driverDN The DN of the driver for which to get the statistics.
     *  @param timeout Length of time to wait for execution of the operation to
     *                 complete.
     */
    public GetDriverStatsRequest( String driverDN, int timeout )
      throws LDAPException {
        // A cache type of zero is used when the caller gives none.
        this( driverDN, timeout, 0 );
    }

    /**
     *  Creates a <code>GetDriverStatsRequest</code> object.<p>
     *
     *  @param driverDN The DN of the driver for which to get the statistics.
     *  @param timeout Length of time to wait for execution of the operation to
     *                 complete.
     *  @param cacheType A value indicating which cache to get the statistics from.
     */
    public GetDriverStatsRequest( String driverDN, int timeout, int cacheType )
      throws LDAPException {
        // The order of the values is driver DN, timeout, then cache type; changing it changes what
        // the server reads.
        super( DirXMLExtensions.getOID( "19" ),
          DirXMLExtensions.encodeData( new Object[] { driverDN,
            new Integer( timeout ), new Integer( cacheType ) } ) );
    }

}
