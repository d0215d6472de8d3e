package com.novell.nds.dirxml.ldap;

import com.novell.ldap.asn1.ASN1OctetString;
import com.novell.ldap.asn1.ASN1Sequence;
import com.novell.ldap.rfc2251.RfcLDAPMessage;

import java.util.LinkedList;
import java.util.List;

/**
  *  The response class for the GetDriverGCV interface.<p>
  *
  *  @see com.novell.nds.dirxml.ldap.GetDriverGCVRequest
  *  @see com.novell.nds.dirxml.ldap.DirXMLResponse
  */
public class GetDriverGCVResponse extends DirXMLResponse {


    /**
     *  Creates a <code>GetDriverGCVResponse</code> object.
     *
     *  @param  message  The <code>RfcLDAPMessage</code> to parse.
     */
    public GetDriverGCVResponse( RfcLDAPMessage message ) {
        // The message is handed to the superclass unchanged; this class only reads the parsed
        // response data afterwards.
        super( message );
    }

    /**
     *  Creates a <code>GetDriverGCVResponse</code> object.
     *
     *  @param  berData The BER data to parse.
     *  @param  offset The offset within <code>berData</code> where to begin parsing.
     *  @param  length The length within <code>berData</code> to parse.
     */
    public GetDriverGCVResponse( byte[] berData, int offset, int length ) {
        // Only the given range of berData is parsed, starting at offset and spanning length bytes.
        super( berData, offset, length );
    }

    /**
     *  Gets the list of global configuration variables for the driver object.
     *  The GCVs are represented by a two-element array of Strings. Index zero represents
     *  the GCV name and index one represents the GCV value. <p>
     *
     *  @return The List of GCVs.
     */
    public List getGCVList() {
        // A new list is built on every call, so callers may change it without touching the parsed
        // response.
        List list = new LinkedList();
        int size = responseData.size();
        for ( int i = 0; i < size; i++ ) {
            // Each entry must be a sequence of at least two octet strings, or the cast or get
            // fails at run time.
            ASN1Sequence sequence = (ASN1Sequence)responseData.get( i );
            String[] strings = new String[2];
            // Index zero of the pair is the name and index one the value; an empty response gives
            // an empty list.
            strings[0] = ((ASN1OctetString)sequence.get( 0 )).stringValue();
            strings[1] = ((ASN1OctetString)sequence.get( 1 )).stringValue();
            list.add( strings );
        }
        return list;
    }

    /**
     *  Gets the GCV definition string.<p>
     *
     *  @return the GCV definition string, or null if the response holds no entries.
     */
    public String getGCVDefinition() {
        // This stays null when the response holds no entries.
        String sgcv = null;
        if ( responseData.size() > 0 ) {
            ASN1Sequence sequence = (ASN1Sequence)responseData.get( 0 );
            // Only the second element of the first entry is read; any later entries are ignored
            // here.
            sgcv = ((ASN1OctetString)sequence.get( 1 )).stringValue();
        }
        return sgcv;
    }

    /**
     *  Registers the response object for parsing by <code>JNDI</code>.<p>
     */
    static public void register() throws ClassNotFoundException {
        // The response OID must match what the server sends back for this request, or JNDI cannot
        // pick this class.
        register( DirXMLExtensions.getOID( "90" ),
          DirXMLExtensions.getClass( "GetDriverGCVResponse" ) );
    }

}
