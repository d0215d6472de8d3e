package com.novell.nds.dirxml.ldap;

import com.novell.ldap.asn1.ASN1Integer;
import com.novell.ldap.rfc2251.RfcLDAPMessage;

/**
  *  The response class for the GetDriverStartOption interface.<p>
  *
  *  @see com.novell.nds.dirxml.ldap.GetDriverStartOptionRequest
  *  @see com.novell.nds.dirxml.ldap.DirXMLResponse
  */
public class GetDriverStartOptionResponse extends DirXMLResponse {

    /**
     *  Creates a <code>GetDriverStartOptionResponse</code> object.<p>
     *
     *  @param  message The <code>RfcLDAPMessage</code> to parse.
     */
    public GetDriverStartOptionResponse( RfcLDAPMessage message ) {
        // Parsing is left to the superclass; this class only reads the result.
        super( message );
    }

    /**
     *  Creates a <code>GetDriverStartOptionResponse</code> object.<p>
     *
     *  @param  berData The BER data to parse.
     *  @param  offset The offset within <code>berData</code> where to begin parsing.
     *  @param  length The length within <code>berData</code> to parse.
     */
    public GetDriverStartOptionResponse( byte[] berData, int offset, int length ) {
        // Only the bytes from offset up to offset plus length are parsed.
        super( berData, offset, length );
    }

    /**
     *  Gets the initialization option for the driver.<p>
     *
     *  @return The driver start option.
     */
    public int getDriverStartOption() {
        // Element zero must be an integer; the value is returned as sent, with no mapping to named
        // options.
        return ((ASN1Integer)responseData.get( 0 )).intValue();
    }

    /**
     *  Registers the response object for parsing by <code>JNDI</code>.<p>
     */
    static public void register() throws ClassNotFoundException {
        // Registration ties the response OID to this class so JNDI builds it for matching replies.
        register( DirXMLExtensions.getOID( "8" ),
          DirXMLExtensions.getClass( "GetDriverStartOptionResponse" ) );
    }

}
