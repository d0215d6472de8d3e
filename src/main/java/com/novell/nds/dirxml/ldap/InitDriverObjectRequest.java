package com.novell.nds.dirxml.ldap;

import com.novell.ldap.LDAPException;

import javax.naming.ldap.ExtendedRequest;

/**
  *  This class is used to initialize a driver object.<p>
  *
  *  @see com.novell.nds.dirxml.ldap.DirXMLRequest
  */
public class InitDriverObjectRequest extends DirXMLRequest
  implements ExtendedRequest {


    /**
     *  Creates an <code>InitDriverObjectRequest</code> object.
     *
     *  @param  driverDN  The DN of the driver object to be initialized.
     */
    public InitDriverObjectRequest( String driverDN )
      throws LDAPException {
        // The driver DN is the only value sent, encoded by the shared DN helper.
        super( DirXMLExtensions.getOID( "39" ),
          DirXMLExtensions.encodeDN( driverDN ) );
    }

}
