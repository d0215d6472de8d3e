/*
 * Builds an LDAP extended request whose value encodes a driver set DN followed by a timeout as an
 * integer.
 */
package com.novell.nds.dirxml.ldap;

import com.novell.ldap.LDAPException;

import javax.naming.ldap.ExtendedRequest;

public class ViewActivationRequest extends DirXMLRequest implements ExtendedRequest
{
    public ViewActivationRequest(String driversetDn, int timeout)
    throws LDAPException
    {
        super(DirXMLExtensions.getOID("97"),
              DirXMLExtensions.encodeData(new Object[] { driversetDn, new Integer(timeout) } ));
    }
}
