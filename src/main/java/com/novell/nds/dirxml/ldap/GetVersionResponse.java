package com.novell.nds.dirxml.ldap;

import com.novell.ldap.asn1.ASN1Integer;
import com.novell.ldap.rfc2251.RfcLDAPMessage;

/**
  *  The response class for the GetVersion interface.<p>
  *
  *  @see com.novell.nds.dirxml.ldap.GetVersionRequest
  *  @see com.novell.nds.dirxml.ldap.DirXMLResponse
  */
public class GetVersionResponse extends DirXMLResponse {


    /**
     *  Creates a <code>GetVersionResponse</code> object.
     *
     *  @param  message The <code>RfcLDAPMessage</code> to parse.
     */
    public GetVersionResponse( RfcLDAPMessage message ) {
        // Parsing is left to the superclass; this class only reads the result.
        super( message );
    }

    /**
     *  Creates a <code>GetVersionResponse</code> object.
     *
     *  @param  berData The BER data to parse.
     *  @param  offset The offset within <code>berData</code> where to begin parsing.
     *  @param  length The length within <code>berData</code> to parse.
     */
    public GetVersionResponse( byte[] berData, int offset, int length ) {
        // Only the bytes from offset up to offset plus length are parsed.
        super( berData, offset, length );
    }

    /**
     *  Gets the version of the Metadirectory Server that is queried.<p>
     *
     *  @return  The version of the Metadirectory Server.
     */
    public int getVersion() {
        // Element zero must be an integer, and the version is returned as a single raw number.
        return ((ASN1Integer)responseData.get( 0 )).intValue();
    }

    /**
     *  Registers the response object for parsing by <code>JNDI</code>.<p>
     */
    static public void register() throws ClassNotFoundException {
        // Registration ties the response OID to this class so JNDI builds it for matching replies.
        register( DirXMLExtensions.getOID( "12" ), DirXMLExtensions.getClass( "GetVersionResponse" ) );
    }

}
