package com.novell.nds.dirxml.ldap;

import com.novell.ldap.LDAPException;

import javax.naming.ldap.ExtendedRequest;

/**
  *  Accepts a driver DN or remote loader DN and a key string which is used to identify a specific password stored in the Metadirectory.
  *  The request removes that specific named password.<p>
  *
  *  @see com.novell.nds.dirxml.ldap.DirXMLRequest
  */
public class RemoveNamedPasswordRequest extends DirXMLRequest implements ExtendedRequest {


    /**
      *  Creates a <code>RemoveNamedPasswordRequest</code> object.
      *
      *  @param  driverDn The driver DN or remote loader DN from which to remove the named password.
      *  @param  passwordKey The name of the driver named password to be removed.
      */
    public RemoveNamedPasswordRequest( String driverDn, String passwordKey ) throws LDAPException {
        // The DN goes first and the password key second; the server reads them by position.
        super( DirXMLExtensions.getOID( "77" ), DirXMLExtensions.encodeData( new Object[] { driverDn, passwordKey } ) );
    }

}
