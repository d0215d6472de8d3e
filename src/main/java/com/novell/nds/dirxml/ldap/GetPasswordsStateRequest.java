package com.novell.nds.dirxml.ldap;

import com.novell.ldap.LDAPException;

import javax.naming.ldap.ExtendedRequest;

/**
  *  This class is used to get the state of the passwords associated with
  *  a driver.<p>
  *
  *  @see com.novell.nds.dirxml.ldap.GetPasswordsStateResponse
  *  @see com.novell.nds.dirxml.ldap.DirXMLRequest
  */
public class GetPasswordsStateRequest extends DirXMLRequest
  implements ExtendedRequest {


    /**
     *  Creates a <code>GetPasswordsStateRequest</code> object.<p>
     *
     *  @param driverDN The DN of the driver which will be queried for the state of the passwords.
     */
    public GetPasswordsStateRequest( String driverDN )
      throws LDAPException {
        // The driver DN is the only value sent, encoded by the shared DN helper.
        super( DirXMLExtensions.getOID( "45" ),
          DirXMLExtensions.encodeDN( driverDN ) );
    }

}
