package com.novell.nds.dirxml.ldap;

import com.novell.ldap.LDAPException;

import javax.naming.ldap.ExtendedRequest;

/**
  *  Accepts a driver DN or remote loader DN as a request and returns a list of its named passwords as its response.<p>
  *
  *  @see com.novell.nds.dirxml.ldap.ListNamedPasswordsResponse
  *  @see com.novell.nds.dirxml.ldap.DirXMLRequest
  */
public class ListNamedPasswordsRequest extends DirXMLRequest implements ExtendedRequest {


    /**
     *  Creates a <code>ListNamedPasswordsRequest</code> object.<p>
     *
     *  @param  dn The driver DN or remote loader DN whose named passwords are listed.
     */
    public ListNamedPasswordsRequest( String dn ) throws LDAPException {
        // The same DN encoding serves both driver and remote loader DNs.
        super( DirXMLExtensions.getOID( "81" ), DirXMLExtensions.encodeDN( dn ) );
    }

}
