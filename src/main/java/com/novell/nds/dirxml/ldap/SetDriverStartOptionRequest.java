/*
 * Builds an LDAP extended request whose value encodes a driver DN, a start option and a
 * resync-suppression flag, in that order.
 */
package com.novell.nds.dirxml.ldap;

import com.novell.ldap.LDAPException;

import javax.naming.ldap.ExtendedRequest;

public class SetDriverStartOptionRequest extends DirXMLRequest implements ExtendedRequest
{
    public SetDriverStartOptionRequest(String driverDN,
                                       int startOption,
                                       boolean suppressResync)
    throws LDAPException
    {
        // The boolean is sent as an integer: true becomes 1 and false becomes 0.
        super(DirXMLExtensions.getOID("9"),
              DirXMLExtensions.encodeData(new Object[] { driverDN, new Integer(startOption), new Integer(suppressResync?1:0) } ));
    }
}
