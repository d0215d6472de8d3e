package com.novell.nds.dirxml.ldap;

import com.novell.ldap.LDAPException;

import javax.naming.ldap.ExtendedRequest;

/**
  *  This class is used to get the current state of a driver object.<p>
  *
  *  @see com.novell.nds.dirxml.ldap.GetDriverStateResponse
  *  @see com.novell.nds.dirxml.ldap.DirXMLRequest
  */
public class GetDriverStateRequest extends DirXMLRequest
  implements ExtendedRequest {


    /**
     *  Creates a <code>GetDriverStateRequest</code> object.<p>
     *
     *  @param  driverDN The DN of the driver for which to get the state.
     */
    public GetDriverStateRequest( String driverDN )
      throws LDAPException {
        // The driver DN is the only value sent, encoded by the shared DN helper, which may throw
        // LDAPException.
        super( DirXMLExtensions.getOID( "13" ),
          DirXMLExtensions.encodeDN( driverDN ) );
    }

}
