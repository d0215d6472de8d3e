package com.novell.nds.dirxml.ldap;

import com.novell.ldap.LDAPException;

import javax.naming.ldap.ExtendedRequest;

/**
  *  This class is used to get the server certificate.<p>
  *
  *  @see com.novell.nds.dirxml.ldap.GetServerCertResponse
  *  @see com.novell.nds.dirxml.ldap.DirXMLRequest
  */
public class GetServerCertRequest extends DirXMLRequest
  implements ExtendedRequest {


    /**
     *  Creates a <code>GetServerCertRequest</code> object.<p>
     *
     *  @param  formatFlag The format of the certificate to return.
     */
    public GetServerCertRequest( int formatFlag )
      throws LDAPException {
        // The format flag is sent as a one-element sequence holding a single integer.
        super( DirXMLExtensions.getOID( "49" ), DirXMLExtensions.encodeData(
          new Object[] { new Integer( formatFlag ) } ) );
    }

}
