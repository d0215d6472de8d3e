package com.novell.nds.dirxml.ldap;

import com.novell.ldap.LDAPException;

import javax.naming.ldap.ExtendedRequest;

/**
  *  This class is used to get the start option for a driver object.<p>
  *
  *  @see com.novell.nds.dirxml.ldap.GetDriverStartOptionResponse
  *  @see com.novell.nds.dirxml.ldap.DirXMLRequest
  */
public class GetDriverStartOptionRequest extends DirXMLRequest
  implements ExtendedRequest {


    /**
     *  Creates a <code>GetDriverStartOptionRequest</code> object.<p>
     *
     *  @param  driverDN The DN of the driver for which to get the start option.
     */
    public GetDriverStartOptionRequest( String driverDN )
      throws LDAPException {
        // The driver DN is the only value sent, encoded by the shared DN helper, which may throw
        // LDAPException.
        super( DirXMLExtensions.getOID( "7" ),
          DirXMLExtensions.encodeDN( driverDN ) );
    }

}
