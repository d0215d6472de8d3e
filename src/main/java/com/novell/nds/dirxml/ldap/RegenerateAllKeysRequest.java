package com.novell.nds.dirxml.ldap;

import com.novell.ldap.LDAPException;

import javax.naming.ldap.ExtendedRequest;

/**
  *  This class regenerates all keys on the server associated with the
  *  specified connection. The request carries no data.
  *
  *  @see com.novell.nds.dirxml.ldap.DirXMLRequest
  */
public class RegenerateAllKeysRequest extends DirXMLRequest
  implements ExtendedRequest {


    /**
     *  Creates a <code>RegenerateAllKeysRequest</code> object.
     */
    public RegenerateAllKeysRequest()
      throws LDAPException {
        // A null value means the request is sent with no data at all.
        super( DirXMLExtensions.getOID( "87" ), null );
    }

}
