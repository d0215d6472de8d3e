package com.novell.nds.dirxml.ldap;

import com.novell.ldap.LDAPException;

import javax.naming.ldap.ExtendedRequest;

/**
  *  This class is used to regenerate a key.<p>
  *
  *  @see com.novell.nds.dirxml.ldap.DirXMLRequest
  */
public class RegenerateKeyRequest extends DirXMLRequest
  implements ExtendedRequest {


    /**
     *  Creates a <code>RegenerateKeyRequest</code> object.<p>
     *
     *  @param  keyFlags The key type to regenerate.
     */
    public RegenerateKeyRequest( int keyFlags )
      throws LDAPException {
        // The key flags are sent as a one-element sequence holding a single integer.
        super( DirXMLExtensions.getOID( "47" ), DirXMLExtensions.encodeData( new Object[]{ new Integer( keyFlags ) } ) );
    }

}
