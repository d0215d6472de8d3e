/*
 * Wraps a reply taken from a parsed LDAP message or from raw BER bytes, and the base class does
 * all parsing.
 */
package com.novell.nds.dirxml.ldap;

import com.novell.ldap.rfc2251.RfcLDAPMessage;

public class ViewActivationResponse extends ChunkedResultResponseBase
{
    public ViewActivationResponse(RfcLDAPMessage rfcMessage)
    {
        super(rfcMessage);
    }

    public ViewActivationResponse(
        byte[] berData, int encodingOffset, int length)
    {
        super(berData, encodingOffset, length);
    }

    /**
     * Registers this class with the LDAP library under the reply OID, so replies with that OID are
     * built as this type.
     */
    static public void register() throws java.lang.ClassNotFoundException
    {
        register(DirXMLExtensions.getOID("98"), DirXMLExtensions.getClass("ViewActivationResponse"));
    }
}
