package com.novell.nds.dirxml.ldap;

import com.novell.ldap.LDAPException;

import javax.naming.ldap.ExtendedRequest;

/**
  *  This class is used to restart a driver object.<p>
  *
  *  @see com.novell.nds.dirxml.ldap.DirXMLRequest
  */
public class RestartDriverRequest extends DirXMLRequest
  implements ExtendedRequest {


    /**
     *  Creates a <code>RestartDriverRequest</code> object.<p>
     *
     *  @param  driverDN The DN of the driver to restart.
     */
    public RestartDriverRequest( String driverDN )
      throws LDAPException {
        // The driver DN is the only value sent, encoded by the shared DN helper.
        super( DirXMLExtensions.getOID( "101" ),
          DirXMLExtensions.encodeDN( driverDN ) );
    }

}
