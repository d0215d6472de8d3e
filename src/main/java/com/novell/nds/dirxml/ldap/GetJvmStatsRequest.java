package com.novell.nds.dirxml.ldap;

import com.novell.ldap.LDAPException;

import javax.naming.ldap.ExtendedRequest;

/**
  *  Gets the current JVM stats for the Metadirectory Server. The
  *  server name is specified by the <code>MetaDirectoryServerDN</code> property
  *  passed to <code>LDAPConnection.extendedOperation</code> when the request
  *  is executed.<p>
  *
  *  @see com.novell.nds.dirxml.ldap.GetJvmStatsResponse
  *  @see com.novell.nds.dirxml.ldap.DirXMLRequest
  */
public class GetJvmStatsRequest extends DirXMLRequest
  implements ExtendedRequest {


    /**
     *  Creates a <code>GetJvmStatsRequest</code> object.
     *
     *  @param version The version of the interface to use.
     *  @param timeout Length of time to wait for execution of the operation to
     *                 complete.
     */
    public GetJvmStatsRequest( int version, int timeout )
      throws LDAPException {
        // The order of the values is version, then timeout; the server reads them by position.
        super( DirXMLExtensions.getOID( "93" ),
          DirXMLExtensions.encodeData( new Object[] { new Integer( version ), new Integer( timeout ) } ) );
    }

}
