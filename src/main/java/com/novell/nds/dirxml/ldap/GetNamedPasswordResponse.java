package com.novell.nds.dirxml.ldap;

import com.novell.ldap.asn1.ASN1OctetString;
import com.novell.ldap.rfc2251.RfcLDAPMessage;

/**
  *  The response class for the GetNamedPassword interface.<p>
  *
  *  @see com.novell.nds.dirxml.ldap.GetNamedPasswordRequest
  *  @see com.novell.nds.dirxml.ldap.DirXMLResponse
  */
public class GetNamedPasswordResponse extends DirXMLResponse {

    /**
     *  Creates a <code>GetNamedPasswordResponse</code> object.<p>
     *
     *  @param  berData The BER data to parse.
     *  @param  offset The offset within <code>berData</code> where to begin parsing.
     *  @param  length The length within <code>berData</code> to parse.
     */
    public GetNamedPasswordResponse( byte[] berData, int offset, int length ) {
        // Only the bytes from offset up to offset plus length are parsed.
        super( berData, offset, length );
    }

    /**
     *  Creates a <code>GetNamedPasswordResponse</code> object.<p>
     *
     *  @param message The <code>RfcLDAPMessage</code> to parse.
     */
    public GetNamedPasswordResponse( RfcLDAPMessage message ) {
        // Parsing is left to the superclass; this class only reads the result.
        super( message );
    }

    /**
     *  Gets the specific named password associated with the key passed in the
     *  <code>GetNamedPassword</code> request.<p>
     *
     *  @return The named password value, or null if the response does not hold exactly one value.
     */
    public String getPasswordValue() {
        // This stays null unless the response holds exactly one element.
        String passwd = null;
        // An empty response or one with more than one element both give null.
        if ( responseData.size() == 1 ) {
            passwd = ((ASN1OctetString)responseData.get( 0 )).stringValue();
        }
        return passwd;
    }

    /**
     *  Registers the response object for parsing by <code>JNDI</code>.<p>
     */
    static public void register() throws ClassNotFoundException {
        // Registration ties the response OID to this class so JNDI builds it for matching replies.
        register( DirXMLExtensions.getOID( "92" ), DirXMLExtensions.getClass( "GetNamedPasswordResponse" ) );
    }

}
