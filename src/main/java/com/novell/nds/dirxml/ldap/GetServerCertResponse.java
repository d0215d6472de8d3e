package com.novell.nds.dirxml.ldap;

import com.novell.ldap.asn1.ASN1OctetString;
import com.novell.ldap.rfc2251.RfcLDAPMessage;

/**
  *  The response class for the GetServerCert interface.<p>
  *
  *  @see com.novell.nds.dirxml.ldap.GetServerCertRequest
  *  @see com.novell.nds.dirxml.ldap.DirXMLResponse
  */
public class GetServerCertResponse extends DirXMLResponse {


    /**
     *  Creates a <code>GetServerCertResponse</code> object.
     *
     *  @param  message The <code>RfcLDAPMessage</code> to parse.
     */
    public GetServerCertResponse( RfcLDAPMessage message ) {
        // Parsing is left to the superclass; this class only reads the result.
        super( message );
    }

    /**
     *  Creates a <code>GetServerCertResponse</code> object.
     *
     *  @param  berData The BER data to parse.
     *  @param  offset The offset within <code>berData</code> where to begin parsing.
     *  @param  length The length within <code>berData</code> to parse.
     */
    public GetServerCertResponse( byte[] berData, int offset, int length ) {
        // Only the bytes from offset up to offset plus length are parsed.
        super( berData, offset, length );
    }

    /**
     *  Gets the certificate data returned by the server.<p>
     *
     *  @return A byte array holding the certificate.
     */
    public byte[] getCertificateData() {
        // The raw octets are returned without decoding; their layout depends on the format flag in
        // the request.
        return ((ASN1OctetString)responseData.get( 0 )).byteValue();
    }

    /**
     *  Registers the response object for parsing by <code>JNDI</code>.<p>
     */
    static public void register() throws ClassNotFoundException {
        // Registration ties the response OID to this class so JNDI builds it for matching replies.
        register( DirXMLExtensions.getOID( "50" ),
          DirXMLExtensions.getClass( "GetServerCertResponse" ) );
    }

}
