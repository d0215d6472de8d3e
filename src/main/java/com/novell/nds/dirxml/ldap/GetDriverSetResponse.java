package com.novell.nds.dirxml.ldap;

import com.novell.ldap.asn1.ASN1OctetString;
import com.novell.ldap.rfc2251.RfcLDAPMessage;

/**
  *  The response class for the GetDriverSet interface.<p>
  *
  *  @see com.novell.nds.dirxml.ldap.GetDriverSetRequest
  *  @see com.novell.nds.dirxml.ldap.DirXMLResponse
  */
public class GetDriverSetResponse extends DirXMLResponse {


    /**
     *  Creates a <code>GetDriverSetResponse</code> object.
     *
     *  @param  message  The <code>RfcLDAPMessage</code> object to parse.
     */
    public GetDriverSetResponse( RfcLDAPMessage message ) {
        // Parsing is left to the superclass; this class only reads the result.
        super( message );
    }

    /**
     *  Creates a <code>GetDriverSetResponse</code> object.
     *
     *  @param  berData The BER data to parse.
     *  @param  offset The offset within <code>berData</code> where to begin parsing.
     *  @param  length The length within <code>berData</code> to parse.
     */
    public GetDriverSetResponse( byte[] berData, int offset, int length ) {
        // Only the bytes from offset up to offset plus length are parsed.
        super( berData, offset, length );
    }

    /**
     *  Gets the current DN string of the driver set object which contains
     *  the queried Identity Manager Metadirectory Server.<p>
     *
     *  @return the current driver set object name.
     */
    public String getDriverSetDN() {
        // Element zero must be an octet string; an empty response makes this get fail instead of
        // returning null.
        return ((ASN1OctetString)responseData.get( 0 )).stringValue();
    }

    /**
     *  Registers the response object for parsing by <code>JNDI</code>.<p>
     */
    static public void register() throws ClassNotFoundException {
        // Registration ties the response OID to this class so JNDI builds it for matching replies.
        register( DirXMLExtensions.getOID( "2" ), DirXMLExtensions.getClass( "GetDriverSetResponse" ) );
    }

}
