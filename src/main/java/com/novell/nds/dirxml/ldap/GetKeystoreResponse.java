package com.novell.nds.dirxml.ldap;

import com.novell.ldap.rfc2251.RfcLDAPMessage;

/**
  *  The response class for the GetKeystore interface.
  *
  *  @see com.novell.nds.dirxml.ldap.GetKeystoreRequest
  *  @see com.novell.nds.dirxml.ldap.ChunkedResultResponseBase
  */
public class GetKeystoreResponse extends ChunkedResultResponseBase {


    /**
     *  Creates a <code>GetKeystoreResponse</code> object.
     *
     *  @param message The <code>RfcLDAPMessage</code> to parse.
     */
    public GetKeystoreResponse( RfcLDAPMessage message ) {
        // The chunked base class does all parsing; this class adds only the registration.
        super( message );
    }

    /**
     *  Creates a <code>GetKeystoreResponse</code> object.
     *
     *  @param  berData The BER data to parse.
     *  @param  offset The offset within <code>berData</code> where to begin parsing.
     *  @param  length The length within <code>berData</code> to parse.
     */
    public GetKeystoreResponse( byte[] berData, int offset, int length ) {
        // Only the bytes from offset up to offset plus length are parsed by the chunked base
        // class.
        super( berData, offset, length );
    }

    /**
     *  Registers the response object for parsing by <code>JNDI</code>.
     */
    static public void register() throws ClassNotFoundException {
        // Registration ties the response OID to this class so JNDI builds it for matching replies.
        register( DirXMLExtensions.getOID( "100" ),
          DirXMLExtensions.getClass( "GetKeystoreResponse" ) );
    }

}
