package com.novell.nds.dirxml.ldap;

import com.novell.ldap.LDAPException;

import javax.naming.ldap.ExtendedRequest;

/**
  *  This class is used to reset the statistics for a driver object.<p>
  *
  *  @see com.novell.nds.dirxml.ldap.DirXMLRequest
  */
public class ResetDriverStatsRequest extends DirXMLRequest
  implements ExtendedRequest {


    /**
     *  Creates a <code>ResetDriverStatsRequest</code> object.<p>
     *
     *  @param driverDN The DN of the driver for which to reset the statistics.
     */
    public ResetDriverStatsRequest( String driverDN )
      throws LDAPException {
        // The driver DN is the only value sent, encoded by the shared DN helper.
        super( DirXMLExtensions.getOID( "85" ),
          DirXMLExtensions.encodeDN( driverDN ) );
    }

}
