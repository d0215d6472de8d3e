package com.novell.nds.dirxml.ldap;

import com.novell.ldap.LDAPException;

import javax.naming.ldap.ExtendedRequest;

/**
  *  Accepts a driver DN or remote loader DN as a request and removes
  *  all named passwords for the identified server component.<p>
  *
  *  @see com.novell.nds.dirxml.ldap.DirXMLRequest
  */
public class RemoveAllNamedPasswordsRequest extends DirXMLRequest implements ExtendedRequest {

    /**
      *  Creates a <code>RemoveAllNamedPasswordsRequest</code> object.
      *
      *  @param  dn The driver DN or remote loaders DN where to remove all the named passwords.
      */
    public RemoveAllNamedPasswordsRequest( String dn ) throws LDAPException {
        // The same DN encoding serves both driver and remote loader DNs.
        super( DirXMLExtensions.getOID( "79" ), DirXMLExtensions.encodeDN( dn ) );
    }

}
