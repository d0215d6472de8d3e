package com.novell.nds.dirxml.ldap;

import javax.naming.ldap.ExtendedRequest;

/**
  *  This class is used to get the version of a designated Identity Manager Metadirectory
  *  Server. The server name is specified by the <code>MetaDirectoryServerDN</code>
  *  property passed to <code>LDAPConnection.extendedOperation</code> when the request
  *  is executed.
  *
  *  @see com.novell.nds.dirxml.ldap.GetVersionResponse
  *  @see com.novell.nds.dirxml.ldap.DirXMLRequest
  */
public class GetVersionRequest extends DirXMLRequest
  implements ExtendedRequest {


    /**
     *  Creates a <code>GetVersionRequest</code> object.
     */
    public GetVersionRequest( ) {
        // No value is sent, because the server is picked by the connection property and not by the
        // request data.
        super( DirXMLExtensions.getOID( "11" ), null );
    }

}
