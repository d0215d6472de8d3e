/*
 * Wraps a reply taken from a parsed LDAP message or from raw BER bytes, and adds read access to
 * the position token the reply carries.
 */
package com.novell.nds.dirxml.ldap;

import com.novell.ldap.asn1.ASN1Integer;
import com.novell.ldap.rfc2251.RfcLDAPMessage;

public class ViewCacheEntriesResponse extends ChunkedResultResponseBase
{
    public ViewCacheEntriesResponse(RfcLDAPMessage rfcMessage)
    {
        super(rfcMessage);
    }

    public ViewCacheEntriesResponse(
        byte[] berData, int encodingOffset, int length)
    {
        super(berData, encodingOffset, length);
    }

    static public void register() throws java.lang.ClassNotFoundException
    {
        register(DirXMLExtensions.getOID("42"), DirXMLExtensions.getClass("ViewCacheEntriesResponse"));
    }
    
    /**
     * Position token of next block.
     * 
     */
    public int getPositionToken()
    {
       // Reads the third element of the decoded response data as an ASN.1 integer, and the cast
       // throws ClassCastException if that element has any other type.
       return ((ASN1Integer)responseData.get(2)).intValue();
    }    

}
