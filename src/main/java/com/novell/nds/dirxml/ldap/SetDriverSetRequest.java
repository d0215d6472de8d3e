package com.novell.nds.dirxml.ldap;

import com.novell.ldap.LDAPException;

import javax.naming.ldap.ExtendedRequest;

/**
  *  This class sets the current driver set name of the designated Identity Manager
  *  Metadirectory server. The server name is specified by the <code>MetaDirectoryServerDN</code>
  *  property passed to <code>LDAPConnection.extendedOperation</code> when the request
  *  is executed.
  *
  *  @see com.novell.nds.dirxml.ldap.DirXMLRequest
  */
public class SetDriverSetRequest extends DirXMLRequest
  implements ExtendedRequest {


    /**
     *  Creates a <code>SetDriverSetRequest</code> object.<p>
     *
     *  @param  driverSetDN The driver set DN string.
     */
    public SetDriverSetRequest( String driverSetDN )
      throws LDAPException {
        // The driver set DN is sent as the only value, while the server is chosen by the
        // connection property.
        super( DirXMLExtensions.getOID( "3" ),
          DirXMLExtensions.encodeDN( driverSetDN ) );
    }

}
