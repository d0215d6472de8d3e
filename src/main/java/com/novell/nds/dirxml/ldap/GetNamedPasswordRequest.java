package com.novell.nds.dirxml.ldap;

import com.novell.ldap.LDAPException;

import javax.naming.ldap.ExtendedRequest;

/**
  *  Accepts a driver DN and a key string which is used to identify a specific password stored in the Metadirectory.
  *  The request returns a value for the named password as its response.<p>
  *
  *  Calls to this method should use SSL.<p>
  *
  *  @see com.novell.nds.dirxml.ldap.GetNamedPasswordResponse
  *  @see com.novell.nds.dirxml.ldap.DirXMLRequest
  */
public class GetNamedPasswordRequest extends DirXMLRequest implements ExtendedRequest {


    /**
     *  Creates a <code>GetNamedPasswordRequest</code> object.<p>
     *
     *  @param  passwordKey The name of the stored password to be retrieved.
     *  @param  driverDn    The DN of the driver from which to get the named password.
     */
    public GetNamedPasswordRequest( String driverDn, String passwordKey ) throws LDAPException {
        // The driver DN goes first and the password key second, whatever the order of the Javadoc
        // parameters.
        super( DirXMLExtensions.getOID( "91" ), DirXMLExtensions.encodeData( new Object[] { driverDn, passwordKey } ) );
    }

}
