package com.novell.nds.dirxml.ldap;

import com.novell.ldap.asn1.ASN1OctetString;
import com.novell.ldap.asn1.ASN1Set;
import com.novell.ldap.rfc2251.RfcLDAPMessage;

import java.util.LinkedList;
import java.util.List;

/**
  *  The response class for the ListNamedPasswords interface.<p>
  *
  *  @see com.novell.nds.dirxml.ldap.ListNamedPasswordsRequest
  *  @see com.novell.nds.dirxml.ldap.DirXMLResponse
  */
public class ListNamedPasswordsResponse extends DirXMLResponse {

    /**
     *  Creates a <code>ListNamedPasswordsResponse</code> object.<p>
     *
     *  @param  berData The BER data to parse.
     *  @param  offset The offset within <code>berData</code> where to begin parsing.
     *  @param  length The length within <code>berData</code> to parse.
     */
    public ListNamedPasswordsResponse( byte[] berData, int offset, int length ) {
        // Only the bytes from offset up to offset plus length are parsed.
        super( berData, offset, length );
    }

    /**
     *  Creates a <code>ListNamedPasswordsResponse</code> object.<p>
     *
     *  @param message The <code>RfcLDAPMessage</code> to parse.
     */
    public ListNamedPasswordsResponse( RfcLDAPMessage message ) {
        // Parsing is left to the superclass; this class only reads the result.
        super( message );
    }

    /**
     *  Gets a list of named password information for a driver or remote loader.<p>
     *
     *  Each entry is a two-element array of strings. The first string is the name of the password
     *  and the second string is its second value as sent by the server.
     *
     *  @return The list of named passwords.
     */
    public List getList() {
        // A new list is built on every call, and an empty response gives an empty list.
        List list = new LinkedList();
        int size = responseData.size();
        for ( int i = 0; i < size; i++ ) {
            // Entries here are sets, not sequences as in the GCV response, so a cast to the other
            // type would fail.
            ASN1Set set = (ASN1Set)responseData.get( i );
            String[] strings = new String[2];
            // Each set must hold at least two octet strings, read by position with the name first.
            strings[0] = ((ASN1OctetString)set.get( 0 )).stringValue();
            strings[1] = ((ASN1OctetString)set.get( 1 )).stringValue();
            list.add( strings );
        }
        // The list order follows the order of the entries in the response.
        return list;
    }

    /**
     *  Registers the response object for parsing by <code>JNDI</code>.<p>
     */
    static public void register() throws ClassNotFoundException {
        // Registration ties the response OID to this class so JNDI builds it for matching replies.
        register( DirXMLExtensions.getOID( "82" ), DirXMLExtensions.getClass( "ListNamedPasswordsResponse" ) );
    }

}
