package com.novell.nds.dirxml.ldap;

import javax.naming.ldap.ExtendedRequest;

/**
  *  This class is used to get the current driver set name of a designated Identity Manager
  *  Metadirectory Server. The server name is specified by the <code>MetaDirectoryServerDN</code>
  *  property passed to <code>LDAPConnection.extendedOperation</code> when the request
  *  is executed.
  *
  *  @see com.novell.nds.dirxml.ldap.GetDriverSetResponse
  *  @see com.novell.nds.dirxml.ldap.DirXMLRequest
  */
public class GetDriverSetRequest extends DirXMLRequest
  implements ExtendedRequest {


    /**
     *  Creates a <code>GetDriverSetRequest</code> object.
     */
    public GetDriverSetRequest( ) {
        // This request carries no value, because the server is chosen by the connection property
        // and not by the request data.
        super( DirXMLExtensions.getOID( "1" ), null );
    }

}
