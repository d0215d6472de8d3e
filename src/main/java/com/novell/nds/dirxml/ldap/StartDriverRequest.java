/*
 * Builds an LDAP extended request whose value is the driver DN alone, encoded with
 * DirXMLExtensions.encodeDN rather than encodeData.
 */
package com.novell.nds.dirxml.ldap;

import com.novell.ldap.LDAPException;

import javax.naming.ldap.ExtendedRequest;

public class StartDriverRequest extends DirXMLRequest implements ExtendedRequest
{
    public StartDriverRequest(String driverDN) throws LDAPException
    {
        super(DirXMLExtensions.getOID("15"),
              DirXMLExtensions.encodeDN(driverDN));
    }
}
