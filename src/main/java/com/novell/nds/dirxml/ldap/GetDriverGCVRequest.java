/*
 * Encodes a driver DN followed by a SEQUENCE OF names. The single-name constructor wraps its name
 * in a one-element array so that both forms produce the same layout.
 */
package com.novell.nds.dirxml.ldap;

import com.novell.ldap.LDAPException;

import javax.naming.ldap.ExtendedRequest;

public class GetDriverGCVRequest extends DirXMLRequest implements ExtendedRequest
{
    /**
     * A null gcvNames array is caught by encodeData's null check and becomes an empty octet
     * string, not an empty sequence.
     */
    public GetDriverGCVRequest(String driverDN, String gcvNames[]) throws LDAPException
    {
        super(DirXMLExtensions.getOID(DirXMLExtensions.GET_DRIVER_GCV_REQ),
              DirXMLExtensions.encodeData(new Object[] { driverDN, gcvNames }));
    }
    
    public GetDriverGCVRequest(String driverDN, String gcvName) throws LDAPException
    {
        super(DirXMLExtensions.getOID(DirXMLExtensions.GET_DRIVER_GCV_REQ),
              DirXMLExtensions.encodeData(new Object[] { driverDN, new String[] { gcvName } }));
    }
}
